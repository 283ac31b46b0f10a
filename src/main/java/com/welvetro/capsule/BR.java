package com.welvetro.capsule;

/**
 * A data binding compiler generated class that contains all binding ids.
 * <p>
 * We use this class to access the fields in the data binding layout classes without the reflection.
 * <p>
 * BR class is generated per module so the ids may not match the values you see in the data binding
 * classes.
 * <p>
 * If you need to access the ID, don't hard code it, use BR class instead.
 */
@SuppressWarnings("ALL")
public class BR {
  /**
   * Id 0 refreshes every binding expression in a layout rather than a single variable.
   */
  public static final int _all = 0;

  public static final int capsModel = 1;

  public static final int capsule = 2;

  public static final int capsuleViewModel = 3;

  public static final int fileModel = 4;

  public static final int fileViewModel = 5;

  public static final int filesViewModel = 6;

  public static final int isVideo = 7;

  public static final int language = 8;

  public static final int languageEntity = 9;

  public static final int listViewModel = 10;

  public static final int mainViewModel = 11;

  public static final int model = 12;

  public static final int navigation = 13;

  public static final int number = 14;

  public static final int progressVisibility = 15;

  public static final int progressVisible = 16;

  public static final int settingsViewModel = 17;

  /**
   * The ids follow alphabetical order, so adding a variable renumbers the ones after it.
   */
  public static final int user = 18;
}
