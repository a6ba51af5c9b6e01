/*
 * Turns alerts read from the OneView side into events on the matching resources, and keeps alert
 * definitions' recommendations in step with each alert's corrective action. getAlertData reads the
 * alert list through AlertServiceDelegate and sorts it by severity. For each Warning or Critical
 * alert whose resource is known, it adds one notification event, up to a threshold. It then passes
 * the alert's corrective action to addRecommendation, which loads the definition chosen by
 * AlertDefinationContants.getAlertID and reuses or creates a matching recommendation through the
 * REST client. getAlertData and addRecommendation log errors rather than throw them.
 */
package com.hp.vcops.adapter.modules.alerts;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.VropsServiceDelegate;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.util.AdapterUtility;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.adapter3.openapi.ResourceData;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.client.controllers.AlertDefinitionsClient;
import com.vmware.ops.api.client.controllers.RecommendationsClient;
import com.vmware.ops.api.model.alertdefinition.AlertDefinition;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionState;
import com.vmware.ops.api.model.recommendation.Recommendation;
import com.vmware.ops.api.model.recommendation.RecommendationQuery;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AlertAdapter extends OneViewResourceAdapter {
    /**
     * Reassigned from client before each alert definition call; the field only keeps the latest
     * instance.
     */
    private AlertDefinitionsClient alertDefinitionsClient;
    
    /**
     * Like alertDefinitionsClient, reassigned from client on each recommendation call.
     */
    private RecommendationsClient recommendationsClient;
    VropsServiceDelegate vropsServiceDelegate;
    
    /**
     * REST client taken from vropsServiceDelegate at construction and shared by every lookup,
     * create and update below.
     */
    private final Client client;
	AlertServiceDelegate oneViewAlertServiceDelegate;
	/**
	 * Replaced on each getAlertData call and sorted in place there.
	 */
	List<AlertVO> alerts;

	public AlertAdapter(Logger logger, OneViewDataSource _onViewDataSource){
		super(logger,_onViewDataSource);
		// Built before the client field is read two lines down, since that client comes from this
		// delegate.
		vropsServiceDelegate = new VropsServiceDelegate(this.logger, _onViewDataSource);
        oneViewAlertServiceDelegate = new AlertServiceDelegate(logger, _onViewDataSource);
        client = vropsServiceDelegate.getRestClient();
        }
	
	/**
	 * Adds at most the threshold number of events per call, and the severity sort puts Critical
	 * before Warning, so Critical alerts use up the budget first. Example: threshold 2 with alerts
	 * Warning, Critical, Critical gives two Critical events, and the Warning is dropped.
	 */
	public void getAlertData() {		
		
		try{		
			// getAlertList returns null on failure; the sort below then throws, and the catch at
			// the end logs it.
			alerts=  oneViewAlertServiceDelegate.getAlertList();
			int event_threshold_count = AdapterUtility.getEventThresholdLimit();
			int current_event_count=0;
			// Case-insensitive alphabetical order, so Critical sorts ahead of Warning; the
			// returned reference is the same list and is not used.
			sortAlertsBySeverity(alerts);
			for (AlertVO alertVO : alerts) {
				String alertSeverity = alertVO.severity;
				// Other severities are skipped without counting, and once the count reaches the
				// threshold every later alert is skipped.
				if(current_event_count < event_threshold_count && ( alertSeverity.equalsIgnoreCase("Warning") || alertSeverity.equalsIgnoreCase("Critical"))){
					ResourceData resourceData = oneViewDataSource.getResourceDataForResourceUri(alertVO.resourceUri);
					// Alerts whose resource URI has no ResourceData are skipped and do not count
					// toward the threshold.
					if(resourceData!=null) {
						current_event_count++;
						// Line breaks in the description become spaces, so the event message stays
						// on one line.
						String eventDesc = (alertSeverity+" : " +alertVO.description.replaceAll("\\n"," "));
						String alertMessage = removeJSONString(eventDesc);
						
						
						String alertMessageRecommendation = removeJSONString(alertVO.correctiveAction);
						
						// Message shape: severity, description, the word Resolution, the
						// corrective action, then a small JSON object carrying the alert type id,
						// e.g. Critical : Fan failed Resolution :  Replace fan {"alertTypeID" :
						// "X"}.
						String alertMsg=alertMessage+" Resolution :  "+alertMessageRecommendation+" {\"alertTypeID\" : \""+alertVO.getAlertTypeID()+"\"}";
						if(alertSeverity.equalsIgnoreCase("Warning")) {
							ExternalEvent event = EventFactory.createNotificationEvent(System.currentTimeMillis(), alertMsg, false);
							// Warning events get criticality level 2 and Critical events level 4;
							// both set watch and cancel wait cycles to 1.
							event.setCriticality(EventConstants.AlertCriticalityEnum.getAlertCriticalityByLevel(2));
							event.setWatchWaitCycle(1);
	                        event.setCancelWaitCycle(1);
	                        resourceData.addEvent(event);
						} else if( alertSeverity.equalsIgnoreCase("Critical") ) {
							ExternalEvent event = EventFactory.createNotificationEvent(System.currentTimeMillis(), alertMsg, false);
							event.setCriticality(EventConstants.AlertCriticalityEnum.getAlertCriticalityByLevel(4));
							event.setWatchWaitCycle(1);
	                        event.setCancelWaitCycle(1);
	                        resourceData.addEvent(event);
						}
						String resourceKind = resourceData.getResourceKey().getResourceKind();
						// Runs for every counted alert, so repeated corrective actions reach
						// addRecommendation again and are found there by description. A kind with
						// no mapped id passes a null id.
						addRecommendation(alertMessageRecommendation, resourceKind, AlertDefinationContants.getAlertID(alertSeverity, resourceKind));
					}
				}				
			}
		}catch(Exception e){
			this.logger.error("Error ocurred while collecting Alerts ", e);
		}
	}
	
	
	/**
	 * Blank corrective actions do nothing. For each state of the definition that has a priority
	 * map, a mapped recommendation with the same description, ignoring case, is kept. Otherwise a
	 * new one is created and added with priority equal to the map size plus one; for example, a
	 * map of 2 entries gives priority 3. The whole definition is written back after each state
	 * that changes.
	 */
	public void addRecommendation(String correctiveAction, String resourceKind, String alertID){
		try{
			if(!StringUtils.isBlank(correctiveAction)){
				Recommendation recommendation;
				Integer priority = 1;
				AlertDefinition alertDefinition=getAlertDefinitionById(alertID);
				// A null definition from a failed lookup throws here, and the catch below logs it.
				List<AlertDefinitionState> alertDefinitionStates = alertDefinition.getAlertDefinitionStates();
			    
				if(alertDefinitionStates!=null){
					for ( AlertDefinitionState alertDefinitionState : alertDefinitionStates) {
						    Map<String,Integer> recommendationPriorityMap = alertDefinitionState.getRecommendationPriorityMap();
						
						    if ( recommendationPriorityMap != null ) {
						    	recommendation =  findRecommendationInPriorityMap(alertDefinitionState.getRecommendationPriorityMap(),correctiveAction);
						    	if(recommendation==null){
						    		recommendation = createRecommendation(correctiveAction);
						    		if(recommendation != null){
						    			priority = alertDefinitionState.getRecommendationPriorityMap().size()+1;
						    			alertDefinitionState.getRecommendationPriorityMap().put(recommendation.getId(), priority);
						    			updateAlertDefinition(alertDefinition);
						    		}
						    	}
						    } else {
						    	// Without a map, any recommendation with a matching description is
						    	// reused, otherwise a new one is created. It gets priority 1. A state
						    	// whose recommendation cannot be created is left as it is.
						    	recommendation = getRecommendation(null, correctiveAction);
						    	if(recommendation == null){
						    		continue;
						    	}
						    	recommendationPriorityMap = new HashMap<>();
						    	recommendationPriorityMap.put(recommendation.getId(), priority);
						    	alertDefinitionState.setRecommendationPriorityMap(recommendationPriorityMap);
						    	updateAlertDefinition(alertDefinition);
						    }
					}
				}
			}
		} catch(Exception e){
			this.logger.error("Error in addRecommendation () ",e);
		}
	}
	
	/**
	 * Fetches each mapped recommendation by id and returns the first whose description matches;
	 * returns null if none match or the map is empty. The map's iteration order decides which one
	 * wins when several match.
	 */
	protected Recommendation findRecommendationInPriorityMap( Map<String, Integer> recommendationPriorityMap, String correctiveAction){
		Recommendation recommendation = null;
		for (String  recId : recommendationPriorityMap.keySet()) {
			recommendation = getExistingRecommendation(recId,correctiveAction);
			if(recommendation!= null){
				break;
			}
		}
		return recommendation;
	}
	
	/**
	 * With an id, fetches that one recommendation and compares its description, ignoring case.
	 * With a null id, it scans every recommendation returned by an empty query. Returns null when
	 * nothing matches or any call fails.
	 */
	private Recommendation getExistingRecommendation(String recID, String desc){
	    Recommendation recommendation;
	    try{
	      recommendationsClient = client.recommendationsClient();
	      if(recID!=null){
	    	  recommendation = recommendationsClient.getRecommendationById(recID);
		      if ( recommendation != null && recommendation.getDescription().equalsIgnoreCase(desc)) {
		        return recommendation;
		      }
	      } else {
	    	  RecommendationQuery recommendationQuery = new RecommendationQuery();
	    	  Recommendation.Recommendations recommendations = recommendationsClient.getRecommendations(recommendationQuery);
	          if(recommendations!= null){
	        	  for(Recommendation recom : recommendations.getRecommendations()){
	      	          if ( recom.getDescription().equalsIgnoreCase(desc)) {
	      	            return recom;
	      	          }  
	              }
	           } 
	    	
	     }
	    } catch(Exception e){
	      this.logger.error("Error in getExistingRecommendation() ",e);
	    }
	    return null;
    }
	
	
	/**
	 * Used only for states without a priority map: reuses a recommendation found by description,
	 * otherwise creates one. Failures are logged, not thrown.
	 */
	private Recommendation getRecommendation(String recID,String recDesc) {
		 Recommendation reco =null;
	    try{
	    	reco = getExistingRecommendation(recID,recDesc);
	    	 if(null==reco){
	    		  reco = new Recommendation();
                  recommendationsClient = client.recommendationsClient();
                  reco.setDescription(recDesc);
                  reco = recommendationsClient.createRecommendation(reco);
	    	  }
	       } catch(Exception e){
	      this.logger.error("Error in createRecommendation() ",e);    
	    }
		return reco;

	  }

	
	/**
	 * Returns the server's copy of the new recommendation, or null if the call fails; callers test
	 * for null before using its id.
	 */
	protected Recommendation createRecommendation(String recDesc){
		Recommendation reco = new Recommendation();
		reco.setDescription(recDesc);
		try {
			  recommendationsClient = client.recommendationsClient();
		      reco = recommendationsClient.createRecommendation(reco);
		} catch(Exception e){
	      this.logger.error("Error in createRecommendation ",e);
	      reco = null;
	    }
		return reco;
	}
	
	/**
	 * Returns null if the client call fails; the error is only logged.
	 */
	public AlertDefinition getAlertDefinitionById(String id){
		
		AlertDefinition alertDefinition=null;
		try {
			alertDefinitionsClient = client.alertDefinitionsClient();
			 alertDefinition= alertDefinitionsClient.getAlertDefinitionById(id);
		} catch(Exception e){
		      this.logger.error("Error in getALertDefinitionById() ",e);
		}
		return alertDefinition;
		
	}
	
	/**
	 * Failures are logged and not reported to the caller, so a failed write looks the same as a
	 * successful one.
	 */
	public void updateAlertDefinition(AlertDefinition alertDefinition){
		 try {
			 alertDefinitionsClient = client.alertDefinitionsClient();
			 alertDefinitionsClient.updateAlertDefinition(alertDefinition);
		 } catch(Exception e){
		      this.logger.error("Error in updateAlertDefinition() ",e);
		 }
	}
	
	
	public String removeJSONString(String inputMessage){
		
		String pattern = "\\{[\\s]*\"[^\"]+\"[\\s]*:[\\s]*\"([^\"]*)\"[\\s]*,[\\s]*\"[^\"]+\"[\\s]*:[\\s]*\"[^\"]*\"[\\s]*{0,}\\}";
	    Pattern regExpression = Pattern.compile(pattern);
	    String outputMessage = inputMessage;
	    Matcher matcher;
	    try{
	    	if(StringUtils.isNotBlank(inputMessage)){
	    		matcher = regExpression.matcher( inputMessage );
	    		while ( matcher.find()) {
	    			outputMessage = outputMessage.replaceAll(pattern, "$1");
	    		}
	    	}
	   } catch(Exception e){
	      this.logger.error("Error in removeJSONString() ",e);    }
	    return outputMessage;
	  }
	
	private List<AlertVO> sortAlertsBySeverity(List<AlertVO> unsortedList){
		Comparator<AlertVO> cmp = Comparator.comparing(alert -> alert.severity, String.CASE_INSENSITIVE_ORDER);
        Collections.sort(unsortedList, cmp);
		return unsortedList;
	}

}
