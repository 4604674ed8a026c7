package quarafen.dictionary;

/**
 * The ARRAY aggregation type. No attribute of the schema binding is declared as an ARRAY.
 */
public interface EArray_type extends EData_type
{
}
