/*
 * Type returned by getInstanceType; it is also a data type.
 */
package quarafen.dictionary;

public interface EEntity_definition extends EData_type
{
}
