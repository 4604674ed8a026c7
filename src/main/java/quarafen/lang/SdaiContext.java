package quarafen.lang;

/**
 * Context of rules and functions. Its domain holds the models of its session, which USEDIN
 * searches.
 */
public class SdaiContext
{
    public final ASdaiModel domain = new ASdaiModel();
}
