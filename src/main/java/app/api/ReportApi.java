package app.api;

import io.reactivex.Completable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReportApi {
	/**
	 * The image part is unnamed here, so it must carry its own form-data name. The other four are
	 * sent as named form fields.
	 */
	@Multipart
	@POST("report/submit")
	Completable submitReport(
			@Part MultipartBody.Part image,
			@Part("resourceConfig") RequestBody resourceConfig,
			@Part("resourceId") RequestBody resourceId,
			@Part("resourceType") RequestBody resourceType,
			@Part("userId") RequestBody userId
	);
}
