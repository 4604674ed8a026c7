/*
 * Holds one context for the session and creates repositories bound to this session.
 */
package quarafen.lang;

public class SdaiSession
{
    private final SdaiContext context = new SdaiContext();

    public SdaiRepository createRepository()
    {
        return new SdaiRepository(this);
    }

    public SdaiContext getSdaiContext()
    {
        return context;
    }
}
