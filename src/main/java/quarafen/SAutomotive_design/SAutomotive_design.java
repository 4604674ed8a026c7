/*
 * Holds the schema name each entity class passes to initEntityDefinition.
 */
package quarafen.SAutomotive_design;

/**
 * The schema AUTOMOTIVE_DESIGN.
 */
public class SAutomotive_design
{
    public static final String ss = "AUTOMOTIVE_DESIGN";
}
