/*
 * Entity vertex with no attributes; edges refer to it through edge_start and edge_end.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;

/**
 * Entity class for vertex; it has no attributes.
 */
public class CVertex extends CEntity
{
    public static final CEntity_definition definition = initEntityDefinition(CVertex.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType(){
		return definition;
	}

    /**
     * Nothing to read or reset, so any values passed at creation are ignored.
     */
    protected void setAll(ComplexEntityValue complex_value)
    {
    }

    protected void getAll(ComplexEntityValue complex_value)
    {
    }
}
