/*
 * Abstract Room database with one accessor for each of six data access objects, covering users,
 * capsules, languages, sort dialogs, uploaded files and help notifications. A concrete subclass
 * supplies the implementations, and callers reach every table through one database instance.
 */
package com.welvetro.capsule.data.database;

import androidx.room.RoomDatabase;

import com.welvetro.capsule.data.database.dao.CapsuleDao;
import com.welvetro.capsule.data.database.dao.HelpNotificationDAO;
import com.welvetro.capsule.data.database.dao.LanguageDao;
import com.welvetro.capsule.data.database.dao.SortDialogDao;
import com.welvetro.capsule.data.database.dao.UploadedFilesDAO;
import com.welvetro.capsule.data.database.dao.UserDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract CapsuleDao capsuleDao();

    public abstract LanguageDao languageDao();

    public abstract SortDialogDao sortDialogDao();

    public abstract UploadedFilesDAO uploadedFilesDAO();

    public abstract HelpNotificationDAO helpNotificationDAO();
}
