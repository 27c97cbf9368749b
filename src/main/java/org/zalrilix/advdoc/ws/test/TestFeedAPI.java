/*
 * Drives the feed and retrieval SOAP clients through a fixed script against locally running
 * services. It creates a named resource and a property, attaches a literal value and then an
 * object value, removes the property, then creates an anonymous resource and adds literal and
 * object properties to it in batches. After each property write, a retrieval call reads back that
 * resource's properties, and every step prints its response bean's toString. The steps share state
 * only through URIs repeated in the script and the anonymous id held in outbean_6, so their order
 * matters. One try block wraps every call, so the first exception prints its stack trace and ends
 * the run.
 */
package org.zalrilix.advdoc.ws.test;

import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperties_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperties_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.AddObjectProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateAnonymousResource_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_req;
import org.zalrilix.advdoc.ws.client.feed.beans.CreateResource_resp;
import org.zalrilix.advdoc.ws.client.feed.beans.LiteralProperty;
import org.zalrilix.advdoc.ws.client.feed.beans.ObjectProperty;
import org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_req;
import org.zalrilix.advdoc.ws.client.feed.beans.RemoveProperty_resp;
import org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPISoapClient;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp;
import org.zalrilix.advdoc.ws.client.retrieval.service.ZalriLixRetrievalAPISoapClient;

/**
 * Holds only the entry point and has no fields, so all state lives in main's locals.
 */
public class TestFeedAPI
{
   /**
    * args is not read; both endpoint addresses are fixed in the constructor calls below.
    */
   public static void main(String[] args)  {
      
      // One handler covers the whole script: a failure in an early step, such as an unreachable
      // service, skips every later step, not just the failing one.
      try
      {
	      // Read side of the round trip, used only by the GetResourceProperties checks that follow
	      // the writes.
	      ZalriLixRetrievalAPISoapClient retrievalAPI = new ZalriLixRetrievalAPISoapClient("http://localhost:8000/zalrilix/retrieval/service", null, null, null);
	      // Write side: every create, add and remove call below goes through this client.
	      ZalriLixFeedAPISoapClient feedAPI = new ZalriLixFeedAPISoapClient("http://localhost:8000/zalrilix/feed/service", null, null, null);
	      
	      System.out.println("--------------- CreateResource --------------");
	      {
		      // Each step sits in its own block so inbean and outbean can be redeclared with a
		      // different bean type each time without name clashes.
		      CreateResource_req inbean = new CreateResource_req();
		      // This resource URI is repeated as the subject in the literal, object and remove
		      // steps and in three read-backs, so changing it means changing every copy.
		      inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");

		      CreateResource_resp outbean = feedAPI.CreateResource(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      System.out.println("--------------- CreateProperty --------------");
	      {
		      CreateProperty_req inbean = new CreateProperty_req();
		      // The same property URI is the predicate in the AddLiteralProperty,
		      // AddObjectProperty and RemoveProperty steps that follow.
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#hasJavaVersion");

		      CreateProperty_resp outbean = feedAPI.CreateProperty(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      System.out.println("--------------- AddLiteralProperty --------------");
	      {
		      AddLiteralProperty_req inbean = new AddLiteralProperty_req();
		      inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#hasJavaVersion");
		      // The value is a plain string, in contrast with the object step below, whose value
		      // is another resource's URI.
		      inbean.setValue("Java 1.5");
		           
		      AddLiteralProperty_resp outbean = feedAPI.AddLiteralProperty(inbean);
		      System.out.println(outbean.toString());            
	      }
	  
	      {
		    // Read-backs print no header, so their output appears under the header of the write
		    // just before them.
		    GetResourceProperties_req inbean = new GetResourceProperties_req();
		    inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");

		    GetResourceProperties_resp outbean = retrievalAPI.GetResourceProperties(inbean);
		    System.out.println(outbean.toString());            
	      }	      
	      
	      System.out.println("--------------- AddObjectProperty --------------");
	      {
		      {
			      // The object resource is created before it is linked to; its response is
			      // discarded, so nothing is printed for this call.
			      CreateResource_req inbean = new CreateResource_req();
			      inbean.setResourceUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#Java1.5");

			      feedAPI.CreateResource(inbean);            
		      }

		      AddObjectProperty_req inbean = new AddObjectProperty_req();
		      inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#hasJavaVersion");
		      // The object is the resource URI created in the inner block just above.
		      inbean.setObjectUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#Java1.5");

		      AddObjectProperty_resp outbean = feedAPI.AddObjectProperty(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      {
		    GetResourceProperties_req inbean = new GetResourceProperties_req();
		    inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");

		    GetResourceProperties_resp outbean = retrievalAPI.GetResourceProperties(inbean);
		    System.out.println(outbean.toString());            
	      }
	      
	      System.out.println("--------------- RemoveProperty --------------");
	      {
		      // The request names only the subject and the property, with no value, so it does not
		      // pick out either the literal or the object value added earlier.
		      RemoveProperty_req inbean = new RemoveProperty_req();
		      inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");
		      inbean.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_source_code#hasJavaVersion");

		      RemoveProperty_resp outbean = feedAPI.RemoveProperty(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      {
		    // Third read of the same resource, taken after the removal so its output can be
		    // compared with the two earlier reads.
		    GetResourceProperties_req inbean = new GetResourceProperties_req();
		    inbean.setResourceUri("http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository#Test.java");

		    GetResourceProperties_resp outbean = retrievalAPI.GetResourceProperties(inbean);
		    System.out.println(outbean.toString());            
	      }
	      
	      
	      System.out.println("--------------- CreateAnonymousResource --------------");
	      // Declared outside the block so the anonymous id it carries stays in scope for the three
	      // later steps that address this resource.
	      CreateAnonymousResource_resp outbean_6;
	      {
		      // No fields are set on this request; the identifier used later comes back in the
		      // response through getAnonymousId.
		      CreateAnonymousResource_req inbean = new CreateAnonymousResource_req();

		      outbean_6 = feedAPI.CreateAnonymousResource(inbean);
		      System.out.println(outbean_6.toString());            
	      }
	      
	      System.out.println("--------------- AddLiteralProperties --------------");
	      {
		      AddLiteralProperties_req inbean = new AddLiteralProperties_req();
		      // The returned anonymous id fills the resource URI slot, so this and the later steps
		      // address the new resource only through that id.
		      inbean.setResourceUri(outbean_6.getAnonymousId());
		      // Three literal properties go in one request; each LiteralProperty pairs a property
		      // URI with its string value.
		      inbean.addLiteralProperties(new LiteralProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#title", "Design document"));
		      inbean.addLiteralProperties(new LiteralProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#language", "English"));
		      inbean.addLiteralProperties(new LiteralProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#abstract", "This is the design document for the first version of the system"));
		      
		      AddLiteralProperties_resp outbean = feedAPI.AddLiteralProperties(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      {
		    GetResourceProperties_req inbean = new GetResourceProperties_req();
		    inbean.setResourceUri(outbean_6.getAnonymousId());

		    GetResourceProperties_resp outbean = retrievalAPI.GetResourceProperties(inbean);
		    System.out.println(outbean.toString());            
	      }
	      
	      
	      System.out.println("--------------- AddObjectProperties --------------");
	      {
		      AddObjectProperties_req inbean = new AddObjectProperties_req();
		      inbean.setResourceUri(outbean_6.getAnonymousId());
		      // All three entries use the same property with different object values, so one
		      // request attaches several values of one property.
		      inbean.addObjectProperties(new ObjectProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#hasSubsection", "doc:/repository/Section1.1"));
		      inbean.addObjectProperties(new ObjectProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#hasSubsection", "doc:/repository/Section1.2"));
		      inbean.addObjectProperties(new ObjectProperty("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#hasSubsection", "doc:/repository/Section1.3"));

		      
		      AddObjectProperties_resp outbean = feedAPI.AddObjectProperties(inbean);
		      System.out.println(outbean.toString());            
	      }
	      
	      {
		    GetResourceProperties_req inbean = new GetResourceProperties_req();
		    inbean.setResourceUri(outbean_6.getAnonymousId());

		    GetResourceProperties_resp outbean = retrievalAPI.GetResourceProperties(inbean);
		    System.out.println(outbean.toString());            
	      }	      
      }
      catch(Exception e) {
         // After printing the trace, main returns normally instead of propagating the exception.
         e.printStackTrace();
      }      
   }
}
