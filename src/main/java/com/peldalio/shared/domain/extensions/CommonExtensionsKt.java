/*
 * Flattens a list of JSON elements into the text of their string primitives, looking at most one
 * object level and one array level deep and keeping encounter order.
 */
package com.peldalio.shared.domain.extensions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonPrimitive;

public final class CommonExtensionsKt {

	// Collects string primitives, including those held as values of objects or inside arrays in those objects.
	@NotNull
	public static final List<String> toStringContent(@NotNull List<? extends JsonElement> list) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		List arrayList = new ArrayList();

		for (JsonElement element : list) {
			// Numeric, boolean and null primitives fail isString and fall through. They are not
			// maps either, so they are dropped.
			if (element instanceof JsonPrimitive) {
				JsonPrimitive primitive = (JsonPrimitive) element;

				if (primitive.isString()) {
					arrayList.add(primitive.getContent());
					continue;
				}
			}

			// Top-level arrays are not maps and are skipped, as are objects nested in object
			// values. For example, ["a", 5, {x:"b", y:["c", 1, {z:"d"}]}] yields [a, b, c].
			if (element instanceof Map) {
				Map jsonObject = (Map) element;

				for (Object next : jsonObject.values()) {
					if (next instanceof JsonPrimitive && ((JsonPrimitive) next).isString()) {
						arrayList.add(((JsonPrimitive) next).getContent());
						continue;
					}

					if (next instanceof JsonArray) {
						for (JsonElement arrayElement : (Iterable<JsonElement>) next) {
							if (arrayElement instanceof JsonPrimitive) {
								JsonPrimitive arrayPrimitive = (JsonPrimitive) arrayElement;

								if (arrayPrimitive.isString()) {
									arrayList.add(arrayPrimitive.getContent());
								}
							}
						}
					}
				}
			}
		}

		return (List) arrayList;
	}
}
