/*
 * Marker type for shape aspects; CShape_aspect implements it without adding methods.
 */
package quarafen.SAutomotive_design;

public interface EShape_aspect
{
}
