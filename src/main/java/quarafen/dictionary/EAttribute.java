/*
 * Marker type for attribute descriptors such as CAttribute, used by usedin lookups.
 */
package quarafen.dictionary;

public interface EAttribute
{
}
