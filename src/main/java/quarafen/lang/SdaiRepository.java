package quarafen.lang;

public class SdaiRepository
{
    private final SdaiSession session;

    SdaiRepository(SdaiSession session)
    {
        this.session = session;
    }

    /**
     * Creates a model and adds it to the domain of the session's context.
     */
    public SdaiModel createSdaiModel()
    {
        SdaiModel model = new SdaiModel(this);
        session.getSdaiContext().domain.add(model);
        return model;
    }

    public SdaiSession getSession()
    {
        return session;
    }
}
