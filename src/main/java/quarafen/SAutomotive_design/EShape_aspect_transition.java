/*
 * Marker type for transitions, shape aspect relationships with no further members.
 */
package quarafen.SAutomotive_design;

public interface EShape_aspect_transition extends EShape_aspect_relationship
{
}
