package app.chat;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoints. The paths are relative to the client's base URL; the upload reply is typed,
 * the TURN credentials stay untyped as Object.
 */
public interface ApiService {

    @Multipart
    @POST("files/upload")
    Call<UploadResponse> uploadFile(@Part MultipartBody.Part file);

    @GET("turn-credentials")
    Call<Object> fetchTurnCredentials();
}
