package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for edge_loop; it adds no attributes to path.
 */
public class CEdge_loop extends CPath
{
    public static final CEntity_definition definition = initEntityDefinition(CEdge_loop.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType(){
		return definition;
	}
}
