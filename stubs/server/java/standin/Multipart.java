// Stand-in for the app's server, used for local runs and tests: reads a multipart/form-data request
// body (the support chat's message with its attached files) into its parts.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    /** One part: its form name, the file name it was sent under (null for a plain field) and its bytes. */
    static final class Part {
        String name, fileName;
        byte[] bytes;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) throw new State.ApiError(400, "Multipart body without boundary");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (text.startsWith("--", headersStart)) break; // the closing delimiter
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) throw new State.ApiError(400, "Malformed multipart body");
            String headers = new String(text.substring(headersStart, headersEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher name = NAME.matcher(headers);
            p.name = name.find() ? name.group(1) : "";
            Matcher fileName = FILE_NAME.matcher(headers);
            p.fileName = fileName.find() ? fileName.group(1) : null;
            p.bytes = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
            start = next + 2;
        }
        return parts;
    }
}
