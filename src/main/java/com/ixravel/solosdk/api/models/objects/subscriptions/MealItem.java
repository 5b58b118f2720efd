/*
 * Empty model in the subscriptions package, declaring no fields or methods.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

public class MealItem {
}
