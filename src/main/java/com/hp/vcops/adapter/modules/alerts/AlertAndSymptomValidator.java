package com.hp.vcops.adapter.modules.alerts;

import com.vmware.ops.api.client.controllers.AlertDefinitionsClient;
import com.vmware.ops.api.client.controllers.SymptomDefinitionsClient;
import com.vmware.ops.api.model.alertdefinition.AlertDefinition;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionQuery;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinition;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinitionQuery;

public class AlertAndSymptomValidator {

	/**
	 * Returns true when no symptom definition of resourceKind has the name sdName, compared
	 * ignoring case. An empty result counts as new, and exceptions reach the caller unchanged.
	 */
	public static Boolean isNewSymptom(String sdName, String resourceKind,
			SymptomDefinitionsClient sd) {
		boolean isNew = true;
		 try{
				SymptomDefinition.SymptomDefinitions allSymptoms = sd.querySymptomDefinitions(null,null);
				SymptomDefinitionQuery sdq = new SymptomDefinitionQuery();
				sdq.setResourceKind(resourceKind);
				allSymptoms = sd.querySymptomDefinitions(sdq, null);
				if(allSymptoms.getSymptomDefinitions().size()>0){
				  for(SymptomDefinition sydf: allSymptoms.getSymptomDefinitions()){
				    if ( sydf.getName().equalsIgnoreCase(sdName)) {
				      isNew = false;
				      break;
				    }
				  }
				}
		 }catch(Exception e){
			    throw e;
			 }
			return isNew;

	}
	
	
	
		  /**
		   * Checks whether an alert with a given name already exists, returns true if alert not found.
		   * Checks with adapter kind also when creating alert on same resource kind.
		   * 
		   * @param alertName
		   * @param resourceKind
		   * @param alertClient
		   * @return true if no alert definition with the given name exists
		   */
	public static Boolean isNewAlert(String alertName, String resourceKind,
			AlertDefinitionsClient alertClient){
		 boolean isNew = true;
		  try{
		    AlertDefinitionQuery adq = new AlertDefinitionQuery();
		    // Restricting to this adapter kind means a same-named alert from another adapter does
		    // not count as existing. An empty result means the alert is new.
		    adq.setAdapterKind("HPOneviewVCopsAdapter3");
		    adq.setResourceKind(resourceKind);
		    AlertDefinition.AlertDefinitions allAlerts = alertClient.queryAlertDefinitions(adq, null);
		    if(allAlerts.getAlertDefinitions().size()>0){
		      for(AlertDefinition adf: allAlerts.getAlertDefinitions()){
			if ( adf.getName().equalsIgnoreCase(alertName)) {
			  isNew = false;
			  break;
			}
		      }
		    }
		  }catch(Exception e){
		    throw e;
		  }
		  return isNew;
		
	}
}
