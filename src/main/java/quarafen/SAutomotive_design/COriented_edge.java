/*
 * Entity oriented_edge, a subtype of edge that adds edge_element at index 2 after the inherited
 * edge_start and edge_end at 0 and 1. Its setAll and getAll handle all three indices themselves
 * instead of calling the superclass, so a field added to CEdge must be added here too.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for oriented_edge: edge_element.
 */
public class COriented_edge extends CEdge
{
    public static final CEntity_definition definition = initEntityDefinition(COriented_edge.class, SAutomotive_design.ss);

    protected CEntity a2;
    public static final CAttribute a2$ = new CAttribute("edge_element", 2);

	public EEntity_definition getInstanceType(){
		return definition;
	}

	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		// The superclass replaces a0 and a1; this adds only a2.
		super.changeReferences(target, value);
		if(a2 == target) a2 = (CEntity)value;
	}

    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            a0 = unset_instance(a0);
            a1 = unset_instance(a1);
            a2 = unset_instance(a2);
            return;
        }
        // Example: the example's face passes null, null, edge, so a0 and a1 are unset and a2 is
        // the edge.
        a0 = complex_value.entityValues[0].getInstance(0,this,a0$);
        a1 = complex_value.entityValues[0].getInstance(1,this,a1$);
        a2 = complex_value.entityValues[0].getInstance(2,this,a2$);
    }

    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setInstance(0,a0);
        complex_value.entityValues[0].setInstance(1,a1);
        complex_value.entityValues[0].setInstance(2,a2);
    }
}
