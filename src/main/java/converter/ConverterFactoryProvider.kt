package converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The response converter of the API client: JSON bodies read and written with Gson.
 */
object ConverterFactoryProvider {
    @JvmStatic
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
