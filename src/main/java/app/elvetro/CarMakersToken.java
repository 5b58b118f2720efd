/*
 * Captures List<CarMaker> as a runtime type so Gson can parse the car maker array.
 */
package app.elvetro;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CarMaker;

import java.util.List;

class CarMakersToken extends TypeToken<List<CarMaker>> {
}
