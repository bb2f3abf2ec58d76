/*
 * Casts ten untyped column values, given in the SELECT order of getAllWithBuilders, into one
 * GetAllWithBuilders row.
 */
package dev.bg.prinoro.db

// Ten-column row mapper used by the app index queries.
public class GetAllWithBuildersMapper : (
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
) -> GetAllWithBuilders {
    /**
     * Only columns 2, 3, 4 and 9 may be null; a null in any other column, or a value of another
     * type, makes its cast throw.
     */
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
    ) = GetAllWithBuilders(
        column0 as String,
        column1 as String,
        column2 as String?,
        column3 as String?,
        column4 as String?,
        column5 as String,
        column6 as String,
        column7 as Long,
        column8 as Long,
        column9 as Long?,
    )
}
