/*
 * Checked exception whose message is the numeric code after 'SDAI error '.
 */
package quarafen.lang;

public class SdaiException extends Exception
{
    public SdaiException(int code)
    {
        super("SDAI error " + code);
    }
}
