/*
 * Adds no members; it only makes ApiConnection available as a type in this package.
 */
package app.connect.internal;

public class ApiClientBase extends app.api.ApiConnection {
}
