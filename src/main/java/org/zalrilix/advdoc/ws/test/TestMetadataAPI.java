/*
 * Runs a fixed series of ontology metadata queries against a locally running metadata service
 * through one SOAP client, printing a header and each response bean's toString. The
 * class-hierarchy and property-hierarchy queries come in pairs on the same URI, first with
 * setDirect(0) under a "no direct" header and then with setDirect(1) under a "direct" header, so
 * the two outputs can be compared. The remaining queries ask about a class's properties,
 * equivalent and disjoint classes, a property's range, and instances for an object property. No
 * query uses another's response, but all of them share one try block, so the first exception stops
 * the rest.
 */
package org.zalrilix.advdoc.ws.test;

import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetAllProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDatatypeProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetDisjointClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetEquivalentClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetInstancesForObjectProperty_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetObjectProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetPropertyRange_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetRangeAndProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSubProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperClasses_resp;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_req;
import org.zalrilix.advdoc.ws.client.metadata.beans.GetSuperProperties_resp;
import org.zalrilix.advdoc.ws.client.metadata.service.ZalriLixMetadataAPISoapClient;

/**
 * Holds only main and has no fields, so each query builds its own request and response beans.
 */
public class TestMetadataAPI
{
   /**
    * args is not read; the endpoint and every queried URI are literals in the code.
    */
   public static void main(String[] args)
   {
      // One handler for all sixteen queries: an exception from any call, including a failed
      // connection on the first one, skips every query after it.
      try
      {
	      // This one client serves every query; only the endpoint is supplied, and the other three
	      // constructor arguments are null.
	      ZalriLixMetadataAPISoapClient metadataAPI = new ZalriLixMetadataAPISoapClient("http://localhost:8000/zalrilix/metadata/service", null, null, null);      
              
	      System.out.println("--------------- GetSuperClasses (no direct) --------------");
	      {
		      // Each block keeps inbean and outbean local so every query can reuse those names
		      // with its own bean types.
		      GetSuperClasses_req inbean = new GetSuperClasses_req();
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#TextDocument");
		      // Direct is passed as an int rather than a boolean; this header pairs 0 with "no
		      // direct" and the next block pairs 1 with "direct".
		      inbean.setDirect(0);
		      
		      GetSuperClasses_resp outbean = metadataAPI.GetSuperClasses(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSuperClasses (direct) --------------");
	      {
		      GetSuperClasses_req inbean = new GetSuperClasses_req();
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#TextDocument");
		      // Same class URI as the previous query with only the flag changed, so any difference
		      // between the two printouts comes from the flag alone.
		      inbean.setDirect(1);

		      GetSuperClasses_resp outbean = metadataAPI.GetSuperClasses(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSubClasses (no direct) --------------");
	      {
		      GetSubClasses_req inbean = new GetSubClasses_req();
		      // The sub-class pair starts from a different class than the super-class pair, so the
		      // two directions are not checked on the same class.
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#Entity");
		      inbean.setDirect(0);

		      GetSubClasses_resp outbean = metadataAPI.GetSubClasses(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSubClasses (direct) --------------");
	      {
		      GetSubClasses_req inbean = new GetSubClasses_req();
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#Entity");
		      inbean.setDirect(1);

		      GetSubClasses_resp outbean = metadataAPI.GetSubClasses(inbean);
		      System.out.println(outbean.toString());            
	      }
                
	      System.out.println("--------------- GetSuperProperties (no direct) --------------");
	      {
		      GetSuperProperties_req inbean = new GetSuperProperties_req();
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#contributor");
		      // The property pairs follow the same pattern as the class pairs: one URI, flag 0
		      // then flag 1.
		      inbean.setDirect(0);

		      GetSuperProperties_resp outbean = metadataAPI.GetSuperProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSuperProperties (direct) --------------");
	      {
		      GetSuperProperties_req inbean = new GetSuperProperties_req();
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#contributor");
		      inbean.setDirect(1);

		      GetSuperProperties_resp outbean = metadataAPI.GetSuperProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSubProperties (no direct) --------------");
	      {
		      GetSubProperties_req inbean = new GetSubProperties_req();
		      // The sub-property pair starts from a URI outside the project's own namespace,
		      // unlike the super-property pair above.
		      inbean.setPropertyUri("http://purl.org/dc/elements/1.1/contributor");
		      inbean.setDirect(0);

		      GetSubProperties_resp outbean = metadataAPI.GetSubProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetSubProperties (direct) --------------");
	      {
		      GetSubProperties_req inbean = new GetSubProperties_req();
		      inbean.setPropertyUri("http://purl.org/dc/elements/1.1/contributor");
		      inbean.setDirect(1);

		      GetSubProperties_resp outbean = metadataAPI.GetSubProperties(inbean);
		      System.out.println(outbean.toString());            
	      }
                
	      System.out.println("--------------- GetObjectProperties --------------");
	      {
		      GetObjectProperties_req inbean = new GetObjectProperties_req();
		      // The mail class is queried again by GetAllProperties at the end, so the two outputs
		      // can be set side by side.
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_maillinglist#Mail");

		      GetObjectProperties_resp outbean = metadataAPI.GetObjectProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetDatatypeProperties --------------");
	      {
		      GetDatatypeProperties_req inbean = new GetDatatypeProperties_req();
		      // Datatype properties are asked of the same text document class used by the
		      // super-class and equivalence queries.
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#TextDocument");

		      GetDatatypeProperties_resp outbean = metadataAPI.GetDatatypeProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetPropertyRange --------------");
	      {
		      GetPropertyRange_req inbean = new GetPropertyRange_req();
		      // The range is asked for the same contributor property whose super-properties were
		      // queried above.
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#contributor");

		      GetPropertyRange_resp outbean = metadataAPI.GetPropertyRange(inbean);
		      System.out.println(outbean.toString());            
	      }
                
	      System.out.println("--------------- GetEquivalentClasses --------------");
	      {
		      GetEquivalentClasses_req inbean = new GetEquivalentClasses_req();
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#TextDocument");

		      GetEquivalentClasses_resp outbean = metadataAPI.GetEquivalentClasses(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetDisjointClasses --------------");
	      {
		      GetDisjointClasses_req inbean = new GetDisjointClasses_req();
		      // Disjointness is queried on a class from an external namespace, unlike the
		      // equivalence query on the project's own class.
		      inbean.setClassUri("http://rdfs.org/sioc/ns#Container");

		      GetDisjointClasses_resp outbean = metadataAPI.GetDisjointClasses(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetRangeAndProperties --------------");
	      {
		      GetRangeAndProperties_req inbean = new GetRangeAndProperties_req();
		      // GetRangeAndProperties takes a property URI, not a class URI; this creator property
		      // is also used by the next query.
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#creator");

		      GetRangeAndProperties_resp outbean = metadataAPI.GetRangeAndProperties(inbean);
		      System.out.println(outbean.toString());            
	      }

	      System.out.println("--------------- GetInstancesForObjectProperty --------------");
	      {
		      GetInstancesForObjectProperty_req inbean = new GetInstancesForObjectProperty_req();
		      // This bean's setter is spelled setPropertyURI, unlike setPropertyUri on the other
		      // request beans, so the call has to match this bean's own spelling.
		      inbean.setPropertyURI("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#creator");

		      GetInstancesForObjectProperty_resp outbean = metadataAPI.GetInstancesForObjectProperty(inbean);
		      System.out.println(outbean.toString());            
	      }
              
	      System.out.println("--------------- GetAllProperties --------------");
	      {
		      GetAllProperties_req inbean = new GetAllProperties_req();
		      // Same mail class as GetObjectProperties above, so this output can be compared with
		      // that one.
		      inbean.setClassUri("http://www.zalrilix.org/ontology/doc/zalrilix_maillinglist#Mail");

		      GetAllProperties_resp outbean = metadataAPI.GetAllProperties(inbean);
		      System.out.println(outbean.toString());            
	      }
      }
      catch(Exception e) {
         // After printing the trace, main returns normally instead of rethrowing.
         e.printStackTrace();
      }

   }
}
