package app.loyalty;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

/**
 * {@code TypeToken} for Gson deserialization of a {@code List<Tier>}.
 */
class TierListToken extends TypeToken<List<Tier>> {}
