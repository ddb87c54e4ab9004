package network;

import android.content.Context;
import android.text.Html;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.api.ApiServices;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Connectivity checks and the small file helpers the upload and download screens share.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network reaches the internet.
     */
    public static boolean isConnected(Context context) {
        return common.NetworkUtils.isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    /**
     * Wraps a file as a multipart form part under the given field name, typed from its extension.
     */
    public static MultipartBody.Part createFilePart(File file, String name) {
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        String extension = dot >= 0 ? fileName.substring(dot + 1).toLowerCase() : "";
        String type;
        switch (extension) {
            case "jpg":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "png":
                type = "image/png";
                break;
            case "pdf":
                type = "application/pdf";
                break;
            case "mp4":
                type = "video/mp4";
                break;
            default:
                type = "application/octet-stream";
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /**
     * Copies the body to the file. Returns false when the copy fails, leaving a partial file.
     */
    public static boolean writeBodyToFile(ResponseBody body, File file) {
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the download request for the URL on the calling thread and returns its response.
     */
    @SuppressWarnings("unchecked")
    public static <T> Response<T> WebApiUtils_ExecuteRequestCoroutine(String url) throws IOException {
        return (Response<T>) ApiServices.getApiService().getFromUrl(url).execute();
    }

    /**
     * Text from the server may carry HTML markup; it is shown as styled text. Null shows nothing.
     */
    public static CharSequence toDisplayText(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
