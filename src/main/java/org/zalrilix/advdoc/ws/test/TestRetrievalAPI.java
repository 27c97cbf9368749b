/*
 * Runs five retrieval operations twice each, first through a SOAP client and then through a JSON
 * client, and prints the time and result of every call. For each operation one request bean is
 * filled once and handed to both clients, so both transports receive the same input and their
 * outputs and timings can be compared side by side. A single chronometer is started immediately
 * before and paused immediately after each call. The calls run in a fixed order, and any exception
 * stops all the remaining ones.
 */
package org.zalrilix.advdoc.ws.test;

import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperties_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourceProperty_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesByType_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithProperty_resp;
import org.zalrilix.advdoc.ws.client.retrieval.service.ZalriLixRetrievalAPIJsonClient;
import org.zalrilix.advdoc.ws.client.retrieval.service.ZalriLixRetrievalAPISoapClient;

import tdi.time.TdiChronometer;

public class TestRetrievalAPI {
	public static void main(String args[]) {
		try {
			// The SOAP endpoint can be overridden with the system property retrieval.soap.url;
			// when the property is absent the built-in default address is used. The JSON endpoint
			// below has no such override.
			ZalriLixRetrievalAPISoapClient retrievalAPI = new ZalriLixRetrievalAPISoapClient(
					System.getProperty("retrieval.soap.url", "http://192.168.1.33:8084/petals/services/ZalrilixRetrievalProxyService"), 
					null, null, null);

			ZalriLixRetrievalAPIJsonClient jsonRetrievalAPI = new ZalriLixRetrievalAPIJsonClient(
					"http://localhost:8000/zalrilix/retrieval/json",
					null, null, null);
			// This one chronometer is shared by all ten timed calls. Only the service call sits
			// between start and pause, so building the request and printing the response are left
			// out of the reported time.
			TdiChronometer crono = new TdiChronometer();

			System.out.println("--------------- GetResourcesByType --------------");
			GetResourcesByType_req inbean_1 = new GetResourcesByType_req();
			inbean_1.setTypeUri("http://rdfs.org/sioc/ns#Post");
			crono.start();
			GetResourcesByType_resp outbean_1 = retrievalAPI.GetResourcesByType(inbean_1);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_1.toString());
			
			System.out.println("--------------- GetResourcesByType JSON --------------");
			crono.start();
			// Reuses inbean_1 unchanged. Assigning the JSON response to outbean_1 replaces the
			// SOAP response, which has already been printed and is not read again.
			outbean_1 = jsonRetrievalAPI.GetResourcesByType(inbean_1);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_1.toString());
			
			System.out.println("--------------- GetResourceProperties --------------");
			GetResourceProperties_req inbean_2 = new GetResourceProperties_req();
			inbean_2.setResourceUri("http://www.company.example/3015/doe");
			crono.start();
			GetResourceProperties_resp outbean_2 = retrievalAPI.GetResourceProperties(inbean_2);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_2.toString());
			
			System.out.println("--------------- GetResourceProperties JSON --------------");
			crono.start();
			outbean_2 = jsonRetrievalAPI.GetResourceProperties(inbean_2);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_2.toString());
			
			System.out.println("--------------- GetResourceProperty --------------");
			// This request needs both a resource URI and a property URI, unlike the previous one,
			// which takes only the resource.
			GetResourceProperty_req inbean_3 = new GetResourceProperty_req();
			inbean_3.setResourceUri("http://www.zalrilix.org/a4/advdoc/documentation");
			inbean_3.setPropertyUri("http://www.zalrilix.org/ontology/doc/zalrilix_documentation#hasFolder");
			crono.start();
			GetResourceProperty_resp outbean_3 = retrievalAPI.GetResourceProperty(inbean_3);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_3.toString());
			
			System.out.println("--------------- GetResourceProperty JSON --------------");
			crono.start();
			outbean_3 = jsonRetrievalAPI.GetResourceProperty(inbean_3);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_3.toString());
			
			System.out.println("--------------- GetResourcesWithProperty --------------");
			// Only the property URI is set here; the next operation sends the same property URI
			// together with a value.
			GetResourcesWithProperty_req inbean_4 = new GetResourcesWithProperty_req();
			inbean_4.setPropertyUri("http://xmlns.com/foaf/0.1/surname");
			crono.start();			
			GetResourcesWithProperty_resp outbean_4 = retrievalAPI.GetResourcesWithProperty(inbean_4);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_4.toString());
			
			System.out.println("--------------- GetResourcesWithProperty JSON --------------");
			crono.start();			
			outbean_4 = jsonRetrievalAPI.GetResourcesWithProperty(inbean_4);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_4.toString());

			
			System.out.println("--------------- GetResourcesWithPropertyValue --------------");
			GetResourcesWithPropertyValue_req inbean_5 = new GetResourcesWithPropertyValue_req();
			inbean_5.setPropertyUri("http://xmlns.com/foaf/0.1/surname");
			inbean_5.setValue("Doe");
			crono.start();
			GetResourcesWithPropertyValue_resp outbean_5 = retrievalAPI.GetResourcesWithPropertyValue(inbean_5);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_5.toString());
			
			System.out.println("--------------- GetResourcesWithPropertyValue JSON --------------");
			crono.start();
			outbean_5 = jsonRetrievalAPI.GetResourcesWithPropertyValue(inbean_5);
			crono.pause();
			System.out.println("TIME: " + crono.elapsed());
			System.out.println(outbean_5.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
