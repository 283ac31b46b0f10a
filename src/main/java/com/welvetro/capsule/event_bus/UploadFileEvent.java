/*
 * Event holding one file to upload; Lombok adds accessors, equality and constructor.
 */
package com.welvetro.capsule.event_bus;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UploadFileEvent {
  private File uploadFile;
}
