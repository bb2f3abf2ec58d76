package dev.bg.prinoro.db

// Ten-column row mapper used by the app index queries.
public class AppIndexQueriesLambda0 : (
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
    Any?,
) -> Unit {
    public override fun invoke(
        column0: Any?,
        column1: Any?,
        column2: Any?,
        column3: Any?,
        column4: Any?,
        column5: Any?,
        column6: Any?,
        column7: Any?,
        column8: Any?,
        column9: Any?,
    ) = Unit
}
