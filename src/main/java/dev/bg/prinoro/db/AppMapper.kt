/*
 * Builds an App from the five app columns in table order and passes the nullable author, source
 * and icon through as they are.
 */
package dev.bg.prinoro.db

public class AppMapper : (
    String,
    String,
    String?,
    String?,
    String?,
) -> App {
    public override fun invoke(
        id: String,
        name: String,
        author: String?,
        source: String?,
        icon: String?,
    ): App = App(id, name, author, source, icon)
}
