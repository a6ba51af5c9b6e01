/*
 * Command-line exercise of the server-profile calls against a host given by system properties.
 * After opening the connection, main lists the profiles. If any exist, it uses the first profile's
 * URI to fetch that profile by id, fetch its messages and map it to a ServerProfileVO. It then
 * lists the profiles twice more, once by a raw URI request and once through RestUtil.getAll.
 * Failures in that second stage are printed without aborting.
 */
import com.hp.hponeview.data.PaginatedCollection;
import com.hp.hponeview.data.servers.ServerProfile;
import com.hp.hponeview.data.servers.ServerProfileList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.HPOneViewUriRequest;
import com.hp.hponeview.rest.KeyValuePair;
import com.hp.hponeview.rest.RestUtil;
import com.hp.hponeview.rest.servers.SrvProfileForId;
import com.hp.hponeview.rest.servers.SrvProfileList;
import com.hp.hponeview.rest.servers.SrvProfileMessagesForId;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

public class ServerProfileTest extends hpov_test {
    public static final Logger logger = Logger.getLogger(ServerProfileTest.class);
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
            // On TLS setup failure the factory stays null and is still handed to the Connection.
            logger.error("Exception occurred while HTTP request", ex);
        }
      
        Connection conn = new Connection(ipaddress,
                System.getProperty("oneview.user", "Administrator"),System.getProperty("oneview.password"),sslSocketFactory,hostnameVerifier);
        
		try {
			conn.open(200);

			ServerProfileList ret = SrvProfileList.instance(conn).get();
			System.out.println("OK\n");
		
			// Use the first profile detected in the configuration if available
			if (ret.count.intValue() > 0) {
						
				// Splitting a URI such as /rest/server-profiles/abc on / gives an empty first
				// item, rest, server-profiles and abc, and last picks from these; members[0] is
				// read only after count was checked positive.
				String	id = last(ret.members[0].uri.split("/"));
			
				// The results of this fetch and the messages fetch are discarded; reaching the
				// next println shows that the call returned.
				SrvProfileForId.instance(conn, id).get();
				
				System.out.println("OK\n");
				
				SrvProfileMessagesForId.instance(conn, id).
												  get();
				System.out.println("OK\n");			
				// This fetches the same profile again by its full URI and maps it straight into
				// ServerProfileVO.
				ServerProfileVO serverProfileVO = RestUtil.getObjectByUri(conn, ret.members[0].uri, ServerProfileVO.class);
				System.out.println(" ServerProfileVO "+serverProfileVO.getName());
				System.out.println("asdlasdlkasd");
				
			}
                        
			try {
			// This is a raw GET on the collection path, and the for-each runs over the list
			// itself, so ServerProfileList must be Iterable.
			ServerProfileList sList = (ServerProfileList) HPOneViewUriRequest.instance(conn,"/rest/server-profiles",ServerProfileList.class ).get();
			for(com.hp.hponeview.data.servers.ServerProfile serverProfile1 : sList) {
	    	  System.out.println(" ServerProfileVO "+serverProfile1.name);
			}

			System.out.println("OKasdasd\n");	
		
                          PaginatedCollection<ServerProfile> serverProfileListNew = new ServerProfileList();
                          // count=2 is sent as an extra query parameter, and the collection that
                          // getAll returns replaces the empty one passed in.
                          KeyValuePair keyValuePair = new KeyValuePair("count", 2);
                        
                          List<KeyValuePair> keyPairList = new ArrayList<KeyValuePair>();
                          keyPairList.add(keyValuePair);
                          serverProfileListNew = RestUtil.getAll(conn, "/rest/server-profiles", serverProfileListNew, keyPairList);
		for(com.hp.hponeview.data.servers.ServerProfile serverProfile1 : serverProfileListNew.members) {
	    	  System.out.println(" ServerProfileVO "+serverProfile1.name);
			}

		System.out.println("OK2\n");
			} catch (HPOneViewApiVersionException e) {
				// Failures here are printed and do not reach the outer handlers.
				e.printStackTrace();
			} catch (Exception e) {					
				e.printStackTrace();
			}
			
		} catch (HPOneViewRestException e) {
			// Each outer handler logs the exception and returns, and finally closes the connection
			// in every case.
			logger.error(e);
			return;
		} catch (HPOneViewException e) {			
			logger.error(e);
			return;
		} catch (Exception e) {			
			logger.error(e);
			return;
		} finally { 
			conn.close();
		}
     }
}
