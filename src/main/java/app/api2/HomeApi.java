/*
 * Groups the home-screen reads: store products, news, promo banner, main-menu labels and popups.
 * Each one is a suspend call that resolves to a NetworkResponse, with DataResult.Error as the
 * decoded error body. The methods share no state and can be called in any order or concurrently.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.home.HomeBanner;
import dbl.play.domain.home.HomePopup;
import dbl.play.domain.home.HomeStore;
import dbl.play.domain.home.MainMenuLabel;
import dbl.play.model.news.News;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi extends IApiService {

    @GET("api/dbl-store/home-store-product")
    public Object getHomeStores(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<HomeStore>>, DataResult.Error>> result
    );

    /**
     * The path already carries home=true, and Retrofit appends n after it. For example, passing 5
     * requests api/news?home=true&n=5.
     */
    @GET("api/news?home=true")
    public Object getHomeNews(
            @Query("n") int numberOfData,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends News>>, DataResult.Error>> result
    );

    @GET("api/banner/promo-home")
    public Object getHomeBanner(
            Continuation<? super NetworkResponse<BaseResponse<HomeBanner>, DataResult.Error>> result
    );

    /**
     * This is the only call in the file that is not wrapped in BaseResponse, so the JSON body is
     * decoded straight into MainMenuLabel.
     */
    @GET("api/mainmenu/label")
    public Object getMainMenuLabel(
            Continuation<? super NetworkResponse<MainMenuLabel, DataResult.Error>> result
    );

    /**
     * Popups come back as a list inside BaseResponse, so an empty list is a valid success rather
     * than an error.
     */
    @GET("api/home-notification")
    public Object getHomePopups(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<HomePopup>>, DataResult.Error>> result
    );

}
