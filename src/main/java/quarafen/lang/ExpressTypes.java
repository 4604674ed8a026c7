/*
 * Type tags passed to Value.alloc, such as STRING_TYPE for get_id_value's result.
 */
package quarafen.lang;

import quarafen.dictionary.EData_type;

public enum ExpressTypes implements EData_type
{
    LOGICAL_TYPE, STRING_TYPE, INTEGER_TYPE, AGGREGATE_GENERIC_TYPE
}
