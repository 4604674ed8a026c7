/*
 * Entity shape_aspect with no stored attributes; property_definition and shape_aspect_relationship
 * references point at it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;

/**
 * Entity class for shape_aspect; it has no attributes.
 */
public class CShape_aspect extends CEntity implements EShape_aspect
{
    public static final CEntity_definition definition = initEntityDefinition(CShape_aspect.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType(){
		return definition;
	}

    /**
     * Nothing to read, and setAll(null) on deletion has nothing to reset.
     */
    protected void setAll(ComplexEntityValue complex_value)
    {
    }

    protected void getAll(ComplexEntityValue complex_value)
    {
    }
}
