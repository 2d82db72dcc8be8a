// Stand-in for the OkHttp library wrapper (OkHttpClientWrapper with OkHttpRequest and OkHttpResponse), handing on
// to okhttp3 (which honours the JVM proxy properties). Execute runs the request on okhttp's background thread and
// raises <event>_ResponseSuccess / <event>_ResponseError on the caller's module on the main thread.
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper {
	private static OkHttpClient client;
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
		if (client == null)
			client = new OkHttpClient();
	}

	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		Request r = new Request.Builder().url(request.url)
				.post(RequestBody.create(MediaType.parse(request.contentType), request.data)).build();
		client.newCall(r).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				ba.raiseEventFromUI(null, eventName + "_ResponseError", new OkHttpResponse(), e.toString(), -1, taskId);
			}

			public void onResponse(Call call, Response response) throws IOException {
				OkHttpResponse res = new OkHttpResponse();
				res.response = response;
				if (response.isSuccessful()) {
					ba.raiseEventFromUI(null, eventName + "_ResponseSuccess", res, taskId);
				} else {
					String error = response.body().string();
					response.close();
					ba.raiseEventFromUI(null, eventName + "_ResponseError", res, error, response.code(), taskId);
				}
			}
		});
	}

	public static class OkHttpRequest {
		String url, contentType = "application/octet-stream";
		byte[] data;

		/** A POST of data to url. */
		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.data = data;
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}
	}

	public static class OkHttpResponse {
		Response response;

		/** Copies the body into out on a background thread, then raises <event>_StreamFinish(success, taskId). */
		public void GetAsynchronously(final BA ba, final String eventName, final OutputStream out,
				final boolean closeOut, final int taskId) {
			new Thread() {
				public void run() {
					boolean ok = false;
					try {
						File.copy(response.body().byteStream(), out);
						if (closeOut)
							out.close();
						ok = true;
					} catch (IOException e) {
						BA.LogInfo(e.toString());
					} finally {
						response.close();
					}
					ba.raiseEventFromUI(null, eventName + "_StreamFinish", ok, taskId);
				}
			}.start();
		}
	}
}
