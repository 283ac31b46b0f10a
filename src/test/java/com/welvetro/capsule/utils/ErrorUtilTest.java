/*
 * Checks that ErrorUtil.getErrorMessage turns a Retrofit HTTP failure with a JSON body, a null
 * error field or a non-JSON body, and a plain IOException, into an ErrorModel with the expected
 * message, code and type.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.data.model.ErrorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ErrorUtilTest {

    /**
     * Wraps a status code and a JSON-typed body in an HttpException, as a failed Retrofit call
     * would raise.
     */
    private static ErrorModel parse(int code, String body) {
        return ErrorUtil.getErrorMessage(new HttpException(
                Response.error(code, ResponseBody.create(body, MediaType.parse("application/json")))));
    }

    @Test
    public void serverErrorBodiesAreParsed() {
        ErrorModel error = parse(400, "{\"error\":\"Invalid login or password\"}");
        assertEquals("Invalid login or password", error.getMessage());
        assertEquals(Integer.valueOf(400), error.getCode());
        assertEquals(ErrorModel.ErrorType.OTHER, error.getErrorType());

        // A null error field and a body that is not JSON still each map to a fixed message.
        assertEquals("Device is not connected to the Internet", parse(500, "{\"error\":null}").getMessage());
        assertEquals("Connection issues", parse(502, "<html>Bad gateway</html>").getMessage());

        // A failure that is not HTTP has no status, so its code stays null.
        ErrorModel other = ErrorUtil.getErrorMessage(new IOException("reset"));
        assertEquals("An error has occurred. Try later", other.getMessage());
        assertNull(other.getCode());
    }
}
