package zentalio.kajabiapp.utilities;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON bodies through the shared lenient Gson. An empty response body converts to null rather
 * than failing, so a 200 with no content reads as an empty response.
 */
public final class CustomConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory = GsonConverterFactory.create(GsonUtilities.gson);

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = gsonFactory.responseBodyConverter(type, annotations, retrofit);
        return body -> body.contentLength() == 0 ? null : delegate.convert(body);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
