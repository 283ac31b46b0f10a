/*
 * Translates user-interface text. Callers pass a Russian phrase, which serves as the lookup key,
 * along with the user's language record, and get back the text to display. When the record names
 * Russian, the phrase comes back unchanged. Otherwise one switch maps each known phrase to its
 * English wording. No state is kept between calls, so calls may happen in any order from any
 * screen, and the language setting is read again on every call.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.data.database.entity.LanguageEntity;

/**
 * Holds only a static method, so callers use it without creating an instance.
 */
public class LanguageManager {

    /**
     * Returns the display text for the given key under the given language record. For example,
     * text("Назад", language) gives "Назад" when getLanguage() is "russian" and "Back" for any
     * other value. A phrase the switch does not list gives an empty string in the non-Russian
     * case.
     */
    public static String text(String text, LanguageEntity language) {
        // With no language record nothing is translated. The caller gets an empty string instead
        // of the key, so a missing record shows blank text rather than the Russian phrase.
        if (language == null) return "";
        // The comparison is exact and case-sensitive, so only the lowercase value "russian" keeps
        // the original text; "Russian" or any other value falls into the English branch. In the
        // Russian branch the key is returned as given, so a null key comes back as null.
        if (language.getLanguage().equals("russian")) {
            return text;
        } else
            switch (text) {
                // Some keys are already English and are listed so they still resolve outside
                // Russian mode; "Files" maps to itself.
                case "Files":
                    return "Files";
                case "В хранилище":
                    return "Add to storage";
                case "В капсулу":
                    return "Add to capsule";
                case "Сортировать":
                    return "Sort";
                case "Загрузить файлы":
                    return "Upload files";
                case "#хештег":
                    return "#hashtag";
                case "По имени файла":
                    return "By file name";
                case "По дате создания":
                    return "By creation date";
                case "По возрастанию":
                    return "Ascending";
                case "По убыванию":
                    return "Descending";
                case "Без сортировки":
                    return "No sorting";
                // This key is English and its result is Russian. In Russian mode the key itself is
                // shown; in any other mode the label offers the change to Russian, so the text
                // always names the language not currently in use.
                case "Switch to English":
                    return "Перейти на русский";
                case "Создать капсулу с привязкой к местности":
                    return "Create a terrain-bound capsule";
                case "Добавить видео с камеры":
                    return "Add video from camera";
                case "Добавить фото с камеры":
                    return "Add photo from camera";
                case "Удалить выбранные файлы":
                    return "Delete selected files";
                case "Создать папку":
                    return "Create folder";
                case "Выполняется загрузка данных":
                    return "Data loading in progress";
                case "Выполняется удаление файлов":
                    return "File deletion in progress";
                case "Кончается место":
                    return "Storage is Full";
                case "Нет файлов для добавления":
                    return "No files to add";
                case "Изменение пароля":
                    return "Password Change";
                // The key begins with two spaces and the result with one, so a caller must keep
                // both leading spaces to match. Both strings are sentence fragments whose leading
                // space is part of the text returned.
                case "  , чтобы добавить папку - нажмите ":
                    return " to add a folder - click ";
                case "На данный момент у Вас нет файлов и папок. Чтобы добавить файл - нажмите ":
                    return "You currently have no files or folders. To add a file - click ";
                // The newline inside the key is matched literally, and the English result also
                // contains a newline, so the text still breaks over two lines.
                case "Выберите файлы, которые будут\nпомещены в капсулу":
                    return "Select files to be\nplaced in capsule";
                case "Содержимое капсулы":
                    return "Capsule content";
                case "Последние действия":
                    return "Last actions";
                case "Новые функции и обновления":
                    return "New Features and Updates";
                case "Карта капсул":
                    return "Capsules Map";
                case "Открытая":
                    return "Open";
                case "Основные данные":
                    return "Member Information";
                case "Вы действительно хотите выйти из приложения?":
                    return "Are you sure you want to exit the application?";
                case "Назад":
                    return "Back";
                case "Выберите социальную сеть\nиз списка":
                    return "Sign up with";
                case "Создать капсулу":
                    return "Create capsule";
                case "Отображать":
                    return "Display";
                case "Карта":
                    return "Map";
                case "Лента":
                    return "Feed";
                case "Настройки":
                    return "Account";
                case "Поиск":
                    return "Search";
                case "Камера":
                    return "Camera";
                case "Удалить":
                    return "Delete";
                // Several keys share one English result: this key and "В капсулу" both give "Add
                // to capsule", and "Регистрация", "Зарегистрироваться" and "Создать учетную
                // запись" all give "Sign Up". Changing one of these cases leaves the others as
                // they are.
                case "Отправить в капсулу":
                    return "Add to capsule";
                case "Выйти":
                    return "Logout";
                case "Уведомления":
                    return "Notifications";
                case "Вы добавили фотографию":
                    return "You have added a photo";
                case "Вы добавили видеозапись":
                    return "You have added a video";
                case "Вы удалили объект":
                    return "You have deleted the object";
                case "Капсулы":
                    return "Capsules";
                case "Имя и Фамилия":
                    return "Name and Last Name";
                case "Дата вcкрытия":
                    return "Date of disclosure";
                case "Дата создания":
                    return "Date of creation";
                case "Войти":
                    return "Sign In";
                case "Регистрация":
                    return "Sign Up";
                case "Техническая поддержка":
                    return "Technical support";
                case "Новая капсула":
                    return "Create capsule";
                case "Капсула Времени":
                    return "Time Capsule";
                case "Отмена":
                    return "Cancel";
                case "Добавить с галлереи":
                    return "Add from gallery";
                case "Подключено новое устройство":
                    return "New Device Logged In";
                case "Пароль":
                    return "Password";
                case "Зарегистрироваться":
                    return "Sign Up";
                case "На данный момент нет доступных открытых капсул":
                    return "There are currently no open capsules available";
                case "Спасибо!":
                    return "Thank you!";
                case "Забыли пароль?":
                    return "Forgot your password?";
                case "Я принимаю":
                    return "I agree of";
                case "условия использования":
                    return "terms of use";
                case "Загрузка капсулы...":
                    return "Loading capsule...";
                case "Название капсулы":
                    return "Capsule name";
                case "Файлы выбраны. Изменить?": return "Files selected. Change?";
                case "Старый пароль":
                    return "Old password";
                case "Нет содержимого для отображения":
                    return "No content to show";
                case "Осталось только подтвердить ваш email":
                    return "Please do not forget to confirm your email";
                case "Фотография":
                    return "Photo";
                case "Создать общедоступную капсулу":
                    return "Create a public capsule";
                case "Имя и фамилия изменены":
                    return "Name and surname changed";
                case "Вы создали папку":
                    return "You have created a folder";
                // The limit of 1000 characters appears only inside the returned text; nothing in
                // this method checks the length of any input.
                case "Краткое описание капсулы, до 1000 символов":
                    return "Short description of the capsule, up to 1000 characters";
                case "Адрес электронной почты изменен. Необходимо подтвердить данное действие по ссылке из электронной почты.":
                    return "Email address changed. You must confirm this action by the link from the email.";
                case "Пароль успешно изменен":
                    return "Password changed successfully";
                case "Сообщение":
                    return "Message";
                case "Повторить пароль":
                    return "Retype password";
                case "Изменить":
                    return "Change";
                case "Лента капсул":
                    return "Capsules Feed";
                case "Введите код из смс":
                    return "Enter SMS code";
                case "Советы по использованию":
                    return "Advises on Usage";
                case "Вы действительно хотите удалить выбранные объекты?":
                    return "Are you sure you want to delete the selected objects?";
                case "Закрыть":
                    return "Close";
                // These two keys fall through to a single return, so both produce the same English
                // text.
                case "Регистрация через соц. сети":
                case "Войти через социальную сеть":
                    return "Sign in with social networks";
                case "Введите адрес электронной почты":
                    return "Email Change";
                case "Источники определения местоположения оключены. Включить?":
                    return "Location sources are turned off. Turn on?";
                case "Отправить":
                    return "Send";
                case "Введите имя и фамилию":
                    return "Enter first and last name";
                case "Создать":
                    return "Create";
                case "капсула":
                    return "capsule";
                case "Введите название папки":
                    return "Enter folder name";
                case "Нет разрешений":
                    return "No permissions";
                case "Нет разрешения на определение кординат!":
                    return "No permission to determine coordinates!";
                case "Ваш email или телефон":
                    return "Email or phone";
                case "Создать учетную запись":
                    return "Sign Up";
                case "Выход":
                    return "Log Out";
                case "Срок нахождения в капсуле":
                    return "Duration in capsule";
                case "Информация о капсуле":
                    return "Capsule Information";
                case "Адрес электронной почты":
                    return "Email";
                case "Переснять":
                    return "Remake";
                case "Оплата произведена. Отправка капсулы...":
                    return "Payment made. Sending capsule ...";
                case "Условия использования":
                    return "Terms of use";
                case "Ошибка загрузки капсулы":
                    return "Error loading capsule";
                case "Ошибка!":
                    return "Error!";
                case "Необходимо предоставить разрешение на определение местоположения":
                    return "Location Permission Required";
                case "Нет необходимых разрешений":
                    return "No required permission";
                case "Безопасность":
                    return "Security";
                case "времени":
                    return "time";
                case "Невозможно скачать файл":
                    return "Unable to download file";
                // Any key not listed yields an empty string rather than the key. A new phrase
                // added to a screen therefore shows nothing outside Russian mode until a case for
                // it is added to this switch.
                default:
                    return "";
            }
    }
}
