/*
 * Declares one multipart POST to report/submit that sends an image part plus four named text parts
 * and completes with no body. A set of default methods forwards its five arguments, in the same
 * order, to that request. Because every forwarder ends in the same call, the requests they send
 * differ only in the contents of the parts.
 */
package app.api;

import io.reactivex.Completable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReportApi {
	@Multipart
	@POST("report/submit")
	Completable submitReport(
			@Part MultipartBody.Part image,
			@Part("resourceConfig") RequestBody resourceConfig,
			@Part("resourceId") RequestBody resourceId,
			@Part("resourceType") RequestBody resourceType,
			@Part("userId") RequestBody userId
	);

	// Called forms of submitReport: every event, record and feedback upload goes to report/submit
	default Completable reportEvent(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		// Arguments are passed by position as image, resourceConfig, resourceId, resourceType,
		// userId. Swapping two RequestBody arguments at a call site sends them under each other's
		// part names with no error.
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadEvent(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadImage(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadFile(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadStatistics(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable report(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable reportData(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable postSignatureCopy(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadRecord(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadReport(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable uploadData(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable makeDictionary(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}

	default Completable submitFeedback(MultipartBody.Part image, RequestBody resourceConfig, RequestBody resourceId, RequestBody resourceType, RequestBody userId) {
		return submitReport(image, resourceConfig, resourceId, resourceType, userId);
	}
}
