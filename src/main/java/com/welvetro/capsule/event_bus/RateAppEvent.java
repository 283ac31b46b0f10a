/*
 * Empty marker event with no data; its type alone is the signal.
 */
package com.welvetro.capsule.event_bus;

@SuppressWarnings("unused")
public class RateAppEvent {
  public RateAppEvent() {}
}
