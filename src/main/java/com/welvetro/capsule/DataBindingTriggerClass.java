/*
 * An empty class with no fields or methods.
 */
package com.welvetro.capsule;

public class DataBindingTriggerClass {
}
