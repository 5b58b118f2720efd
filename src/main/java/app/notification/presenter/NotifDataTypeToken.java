/*
 * Gson type token that describes NotifData, used to parse one notification's attributes object.
 */
package app.notification.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

class NotifDataTypeToken extends TypeToken<NotifData>{}
