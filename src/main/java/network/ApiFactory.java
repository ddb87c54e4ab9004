package network;

import java.io.File;

import dbl.play.service.download.DownloadService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives one download of DownloadService: the body is written to the target file and the
 * service moves on to the next URL. A failed request or write shows the retry notification.
 */
public final class ApiFactory implements Callback<ResponseBody> {

    public final DownloadService service;
    public final File file;
    public final String fileName;
    public final String url;

    public ApiFactory(DownloadService service, File file, String fileName, String url) {
        this.service = service;
        this.file = file;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null && NetworkUtils.writeBodyToFile(body, file)) {
            service.updateProgress(url);
        } else {
            DownloadService.showRetryNotification(service);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        DownloadService.showRetryNotification(service);
    }
}
