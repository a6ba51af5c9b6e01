/*
 * Command-line check that opens a connection using host, user and password from system properties
 * and prints how many active or locked alerts the server returns. The connection is closed in
 * finally whether the query succeeds or fails.
 */
import com.hp.hponeview.data.activity.Alert;
import com.hp.hponeview.data.activity.AlertList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewConstants;
import com.hp.hponeview.rest.KeyValuePair;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.hponeview.rest.RestUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

public class AlertTest extends hpov_test {
    public static final Logger logger = Logger.getLogger(AlertTest.class);
    /**
     * Read once when the class loads; this is null if -Doneview.host is not set.
     */
    private static final String ipaddress = System.getProperty("oneview.host");
    public static void main( String[] args ) {
       // SSLContext that checks the server's certificate against the JVM's trust store; the host
       // name is checked by the default verifier
        HostnameVerifier hostnameVerifier = null;
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            sslSocketFactory = sslContext.getSocketFactory();
            
            
        } catch (Exception ex) {
            // If TLS setup throws, the error is only logged and sslSocketFactory stays null, and
            // it is still passed to the Connection below.
            logger.error("Exception occurred while HTTP request", ex);
        }
      
        // The user defaults to Administrator, but the password has no default, so it is null
        // unless -Doneview.password is given.
        Connection conn = new Connection(ipaddress,
                System.getProperty("oneview.user", "Administrator"),System.getProperty("oneview.password"),sslSocketFactory,hostnameVerifier);
        
		try {
			// The connection is opened before any request; if this throws, the alert query is
			// skipped and the method returns after finally.
			conn.open(HPOneViewConstants.MIN_ONE_VIEW_VERSION);

                      
                        List<Alert> alertList = new ArrayList<Alert>();
                        try {
                            AlertList alertVoList = new AlertList();
                            List<KeyValuePair> additionalParams = new ArrayList<KeyValuePair>();
                            // This filter is sent with the request so only alerts in the Active or
                            // Locked state come back.
                            additionalParams.add(new KeyValuePair(OneViewRestUris.FILTER, "alertState EQ 'Active' OR alertState EQ 'Locked'"));
                            // getAll fills a response of the AlertList type, and its members array
                            // is added to alertList before the size is printed.
                            alertList.addAll(Arrays.asList(RestUtil.getAll(conn, OneViewRestUris.getAlertsUri(), alertVoList, additionalParams).members));
                            System.out.println(" AlertList size = "+ alertList.size());
                        } catch (HPOneViewApiVersionException e) {
                            // Query errors are printed here, so control still reaches the finally
                            // that closes the connection.
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                     
                        
                        
		} catch (HPOneViewApiVersionException e) {
			e.printStackTrace();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally { 
			conn.close();
		}
 }
}
