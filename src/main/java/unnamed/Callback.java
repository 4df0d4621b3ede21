package unnamed;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the outcome of a call: either a response or a failure.
 */
public interface Callback<T> {

    /**
     * Both methods receive the originating Call, so one callback can serve several calls.
     */
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
