/*
 * Fetches reference lists through ApiServices and keeps most of them in static fields, so every
 * caller in the process shares one cache with no expiry. Each cached method checks its cache
 * first. On a hit it calls callback.onSuccess at once and returns null; otherwise it enqueues a
 * request and returns the Call. When b_2.u returns true for the response data, onFailure gets the
 * server message and nothing is cached; otherwise the data is stored and passed on. Cities hang
 * off cached Province objects, so provinces must load before cities can be served from cache, and
 * schools are never cached.
 */
package dbl.play.model.data;

import app.api.ApiServices;
import app.api.ApiCallback;

import callback.DataCallback;

import android.util.SparseArray;

import dbl.play.model.APIResponse;
import dbl.play.model.school.School;

import h3.b_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DataRepository {
    /**
     * Keyed by province id so cities() can find the matching Province; only provinces() fills it.
     */
    private static final SparseArray<Province> provincesCache = new SparseArray<>();
    private static List<Occupation> occupationsCache = new ArrayList<>();
    private static List<EducationLevel> educationsCache = new ArrayList<>();
    private static List<Grade> gradesCache = new ArrayList<>();
    /**
     * Holds the years for one occupation at a time, and sttbYearsOccupationId records which one.
     */
    private static List<Integer> sttbYearsCache = new ArrayList<>();
    private static int sttbYearsOccupationId;
    private static List<String> shirtSizesCache = new ArrayList<>();
    private static List<Integer> shoeSizesCache = new ArrayList<>();
    private static List<EmploymentStatus> employmentStatusCache = new ArrayList<>();

    /**
     * A hit needs the province in provincesCache and a non-empty city list. Example: after
     * provinces() has loaded, the first call for province 12 fetches and stores its cities, and a
     * second call for 12 returns null with the stored list. If provinces() has never run, every
     * call goes to the network and nothing is kept.
     */
    public static Call cities(int provinceId, DataCallback callback) {
        if (provincesCache.size() > 0) {
            Province province = provincesCache.get(provinceId);
            if (province != null && !province.getCities().isEmpty()) {
                callback.onSuccess(province.getCities());
                // A null return means the callback has already run, and there is no Call to
                // cancel.
                return null;
            }
        }

        Call<APIResponse<List<City>>> call = ApiServices.getApiService().getCities(provinceId);
        call.enqueue(new ApiCallback<APIResponse<List<City>>>() {
            @Override
            public void onSuccess(APIResponse<List<City>> data, int code) {
                if (!b_2.u(data.getData())) {
                    // Cities are kept only on a Province already in the cache; without one the
                    // caller still gets the list, but it is not stored.
                    Province province = provincesCache.get(provinceId);
                    if (province != null) {
                        province.setCities(data.getData());
                    }
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
        return call;
    }

    public static Call educationLevels(DataCallback callback) {
        // Emptiness is the only test, so once filled, the list stays for as long as the class is
        // loaded.
        if (!educationsCache.isEmpty()) {
            callback.onSuccess(educationsCache);
            return null;
        }

        Call<APIResponse<List<EducationLevel>>> call = ApiServices.getApiService().getEducationLevels();
        call.enqueue(new ApiCallback<APIResponse<List<EducationLevel>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<EducationLevel>> data, int code) {
                if (!b_2.u(data.getData())) {
                    // The cache holds the response's list object, and the callback receives that
                    // same object.
                    educationsCache = data.getData();
                    callback.onSuccess(educationsCache);
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Follows the same cache-then-fetch steps as educationLevels.
     */
    public static Call employmentStatusList(DataCallback callback) {
        if (!employmentStatusCache.isEmpty()) {
            callback.onSuccess(employmentStatusCache);
            return null;
        }

        Call<APIResponse<List<EmploymentStatus>>> call = ApiServices.getApiService().getEmploymentStatuses();
        call.enqueue(new ApiCallback<APIResponse<List<EmploymentStatus>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<EmploymentStatus>> data, int code) {
                if (!b_2.u(data.getData())) {
                    employmentStatusCache = data.getData();
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Follows the same cache-then-fetch steps, using gradesCache.
     */
    public static Call grades(DataCallback callback) {
        if (!gradesCache.isEmpty()) {
            callback.onSuccess(gradesCache);
            return null;
        }

        Call<APIResponse<List<Grade>>> call = ApiServices.getApiService().getGrades();
        call.enqueue(new ApiCallback<APIResponse<List<Grade>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Grade>> data, int code) {
                if (!b_2.u(data.getData())) {
                    gradesCache = data.getData();
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Follows the same cache-then-fetch steps, with the callback getting occupationsCache itself.
     */
    public static Call occupations(DataCallback callback) {
        if (!occupationsCache.isEmpty()) {
            callback.onSuccess(occupationsCache);
            return null;
        }

        Call<APIResponse<List<Occupation>>> call = ApiServices.getApiService().getOccupations();
        call.enqueue(new ApiCallback<APIResponse<List<Occupation>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Occupation>> data, int code) {
                if (!b_2.u(data.getData())) {
                    occupationsCache = data.getData();
                    callback.onSuccess(occupationsCache);
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Both the hit and the fresh load hand the callback the SparseArray keyed by id, not a List,
     * so callers must read it as one.
     */
    public static Call provinces(DataCallback callback) {
        if (provincesCache.size() > 0) {
            callback.onSuccess(provincesCache);
            return null;
        }

        Call<APIResponse<List<Province>>> call = ApiServices.getApiService().getProvinces();
        call.enqueue(new ApiCallback<APIResponse<List<Province>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Province>> data, int code) {
                if (!b_2.u(data.getData())) {
                    // Adding each province under its id is what lets cities() later find it with
                    // provincesCache.get(provinceId).
                    for (Province province : data.getData()) {
                        provincesCache.append(province.getId(), province);
                    }
                    callback.onSuccess(provincesCache);
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * There is no cache, so each call hits the network even with the same provinceId and cityId.
     */
    public static Call schools(int provinceId, int cityId, DataCallback callback) {
        Call<APIResponse<List<School>>> call = ApiServices.getApiService().getSchools(provinceId, cityId);
        call.enqueue(new ApiCallback<APIResponse<List<School>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<School>> data, int code) {
                if (!b_2.u(data.getData())) {
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Cached as strings, unlike shoe sizes, which are cached as integers.
     */
    public static Call shirtSizes(DataCallback callback) {
        if (!shirtSizesCache.isEmpty()) {
            callback.onSuccess(shirtSizesCache);
            return null;
        }

        Call<APIResponse<List<String>>> call = ApiServices.getApiService().getTshirtSizes();
        call.enqueue(new ApiCallback<APIResponse<List<String>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<String>> data, int code) {
                if (!b_2.u(data.getData())) {
                    shirtSizesCache = data.getData();
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });

        return call;
    }

    public static Call shoeSizes(DataCallback callback) {
        if (!shoeSizesCache.isEmpty()) {
            callback.onSuccess(shoeSizesCache);
            return null;
        }

        Call<APIResponse<List<Integer>>> call = ApiServices.getApiService().getShoesSizes();
        call.enqueue(new ApiCallback<APIResponse<List<Integer>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Integer>> data, int code) {
                if (!b_2.u(data.getData())) {
                    shoeSizesCache = data.getData();
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });

        return call;
    }

    public static Call sttbYears(int occupationId, DataCallback callback) {
        // Example: with years cached for occupation 3, a call with 5 fetches and replaces them,
        // and a later call with 3 fetches again. Before the first load the id field is 0, but the
        // empty list still forces a fetch.
        if (!sttbYearsCache.isEmpty() && sttbYearsOccupationId == occupationId) {
            callback.onSuccess(sttbYearsCache);
            return null;
        }

        Call<APIResponse<List<Integer>>> call = ApiServices.getApiService().getSttbYears(occupationId);
        call.enqueue(new ApiCallback<APIResponse<List<Integer>>>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(APIResponse<List<Integer>> data, int code) {
                if (!b_2.u(data.getData())) {
                    sttbYearsCache = data.getData();
                    // The list and the id are set together, so the check above never pairs one
                    // occupation's years with another id.
                    sttbYearsOccupationId = occupationId;
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure(data.getMessage());
                }
            }
        });
        return call;
    }
}
