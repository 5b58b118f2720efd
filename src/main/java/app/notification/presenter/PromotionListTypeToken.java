/*
 * Gson type token that keeps the ArrayList<Promotion> generic type, so a response's included
 * promotions parse into a typed list.
 */
package app.notification.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListTypeToken extends TypeToken<ArrayList<Promotion>>{}
