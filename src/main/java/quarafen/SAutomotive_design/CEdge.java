/*
 * Entity edge with two references, edge_start at index 0 and edge_end at index 1.
 * SdaiModel.createEntityInstance fills entityValues[0] and calls setAll, which copies the values
 * into a0 and a1, and getAll writes them back to the same indices. deleteApplicationInstance calls
 * changeReferences on each instance of the model, then setAll(null) on the deleted one.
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
 * Entity class for edge: edge_start, edge_end.
 */
public class CEdge extends CEntity
{
    public static final CEntity_definition definition = initEntityDefinition(CEdge.class, SAutomotive_design.ss);

    protected CEntity a0;
    protected CEntity a1;
    public static final CAttribute a0$ = new CAttribute("edge_start", 0);
    public static final CAttribute a1$ = new CAttribute("edge_end", 1);

	public EEntity_definition getInstanceType(){
		return definition;
	}

	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		if(a0 == target) a0 = (CEntity)value;
		if(a1 == target) a1 = (CEntity)value;
	}

    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            a0 = unset_instance(a0);
            a1 = unset_instance(a1);
            return;
        }
        // Example: creation values v1, v2 give a0 v1 and a1 v2; a missing value reads as null and
        // leaves the field unset.
        a0 = complex_value.entityValues[0].getInstance(0,this,a0$);
        a1 = complex_value.entityValues[0].getInstance(1,this,a1$);
    }

    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setInstance(0,a0);
        complex_value.entityValues[0].setInstance(1,a1);
    }
}
