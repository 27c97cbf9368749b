/*
 * Calls eight search service operations in turn through one SOAP client and prints each response.
 * The same query description is sent to two different operations, BuildSPARQLQuery and ExecQuery,
 * and likewise BuildSPARQLSearch and ExecSearch, so their printed responses can be compared.
 * Structured requests are assembled from prefix namespaces, result variables, pattern or text
 * conditions and paging and ordering fields, while other operations take raw SPARQL or a plain
 * search string. The ask request is sent twice with different conditions, and any exception ends
 * the run.
 */
package org.zalrilix.advdoc.ws.test;

import org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLQuery_resp;
import org.zalrilix.advdoc.ws.client.search.beans.BuildSPARQLSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecAsk_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecQuery_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSPARQL_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_req;
import org.zalrilix.advdoc.ws.client.search.beans.ExecSimpleTextSearch_resp;
import org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_req;
import org.zalrilix.advdoc.ws.client.search.beans.GetSearchSize_resp;
import org.zalrilix.advdoc.ws.client.search.beans.Namespace;
import org.zalrilix.advdoc.ws.client.search.beans.TextSearchCondition;
import org.zalrilix.advdoc.ws.client.search.service.ZalriLixSearchAPISoapClient;

public class TestSearchAPI {

	public static void main(String args[]) {
		try {
			ZalriLixSearchAPISoapClient searchAPI = new ZalriLixSearchAPISoapClient(
					"http://localhost:8000/zalrilix/search/service",
					null, null, null);

			// The header says BuildSPARQLQuery but the bean type is ExecQuery_req, because this
			// operation takes the same request type as ExecQuery below.
			System.out.println("--------------- BuildSPARQLQuery --------------");
			ExecQuery_req inbean_1 = new ExecQuery_req();
			// Each Namespace pairs a prefix with a URI; the condition below writes its property
			// with the foaf prefix declared here.
			inbean_1.addNamespaces(new Namespace("foaf",
					"http://xmlns.com/foaf/0.1/"));
			inbean_1
					.addNamespaces(new Namespace("qdoc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_documentation#"));
			inbean_1
					.addNamespaces(new Namespace("qsc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_source_code#"));
			inbean_1
					.addNamespaces(new Namespace("qrs",
							"http://www.zalrilix.org/ontology/doc/zalrilix_relationship#"));
			// The variable is listed without the leading question mark, while the condition writes
			// it as ?person.
			inbean_1.addVariables("person");
			// Each condition is one pattern string, and its literal is quoted with escaped double
			// quotes inside the Java string.
			inbean_1.addConditions("?person foaf:surname \"Doe\"");
			// Flags and paging are plain ints. These same values are repeated in every query and
			// search request here, so each compared pair differs only in the operation called.
			inbean_1.setDistinct(1);
			inbean_1.setLimit(0);
			inbean_1.setOffset(0);
			inbean_1.setOrderBy("");
			inbean_1.setBaseNamespace("http://www.zalrilix.org/advdoc");
			BuildSPARQLQuery_resp outbean_1 = searchAPI
					.BuildSPARQLQuery(inbean_1);
			System.out.println(outbean_1.toString());

			System.out.println("--------------- ExecSPARQL --------------");
			ExecSPARQL_req inbean_2 = new ExecSPARQL_req();
			// Written out by hand rather than assembled from parts: one prefix declaration, the
			// selected variable and the same surname pattern used by the structured requests.
			inbean_2.setSparql("PREFIX foaf: <http://xmlns.com/foaf/0.1/> "
					+ "SELECT ?person "
					+ "WHERE {    ?person foaf:surname \"Doe\"      }");
			ExecSPARQL_resp outbean_2 = searchAPI.ExecSPARQL(inbean_2);
			System.out.println(outbean_2.toString());

			System.out.println("--------------- ExecQuery --------------");
			ExecQuery_req inbean_3 = new ExecQuery_req();
			inbean_3.addNamespaces(new Namespace("foaf",
					"http://xmlns.com/foaf/0.1/"));
			inbean_3
					.addNamespaces(new Namespace("qdoc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_documentation#"));
			inbean_3
					.addNamespaces(new Namespace("qsc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_source_code#"));
			inbean_3
					.addNamespaces(new Namespace("qrs",
							"http://www.zalrilix.org/ontology/doc/zalrilix_relationship#"));
			inbean_3.addVariables("person");
			inbean_3.addConditions("?person foaf:surname \"Doe\"");
			inbean_3.setDistinct(1);
			inbean_3.setLimit(0);
			inbean_3.setOffset(0);
			inbean_3.setOrderBy("");
			inbean_3.setBaseNamespace("http://www.zalrilix.org/advdoc");
			// Sends a request identical to inbean_1, but built separately, to a different
			// operation so its response can be compared with the BuildSPARQLQuery output.
			ExecQuery_resp outbean_3 = searchAPI.ExecQuery(inbean_3);
			System.out.println(outbean_3.toString());

			System.out.println("--------------- ExecSimpleTextSearch --------------");
			ExecSimpleTextSearch_req inbean_4 = new ExecSimpleTextSearch_req();
			// A plain text pattern with a trailing asterisk; no namespaces or variables are
			// involved.
			inbean_4.setTextSearch("jane*");
			ExecSimpleTextSearch_resp outbean_4 = searchAPI.ExecSimpleTextSearch(inbean_4);
			System.out.println(outbean_4.toString());

			System.out.println("--------------- ExecSearch --------------");
			ExecSearch_req inbean_5 = new ExecSearch_req();
			inbean_5.addNamespaces(new Namespace("foaf",
					"http://xmlns.com/foaf/0.1/"));
			inbean_5
					.addNamespaces(new Namespace("qdoc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_documentation#"));
			inbean_5
					.addNamespaces(new Namespace("qsc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_source_code#"));
			inbean_5
					.addNamespaces(new Namespace("qrs",
							"http://www.zalrilix.org/ontology/doc/zalrilix_relationship#"));
			// Variable "text" must match the first argument of the TextSearchCondition below,
			// which ties the search term "ZalriLix" to that variable.
			inbean_5.addVariables("text");
			inbean_5.setDistinct(1);
			inbean_5.setLimit(0);
			inbean_5.setOffset(0);
			inbean_5.setOrderBy("");
			inbean_5.setBaseNamespace("http://www.zalrilix.org/advdoc");
			// Unlike the query requests, no pattern condition is added, so this text condition is
			// the only condition in the request.
			inbean_5.addTextConditions(new TextSearchCondition("text","ZalriLix"));
			ExecSearch_resp outbean_5 = searchAPI.ExecSearch(inbean_5);
			System.out.println(outbean_5.toString());
			

			System.out.println("--------------- BuildSPARQLSearch --------------");
			// Filled exactly like inbean_5 but as a new object, then sent to BuildSPARQLSearch so
			// its output can be compared with the ExecSearch response.
			ExecSearch_req inbean_6 = new ExecSearch_req();
			inbean_6.addNamespaces(new Namespace("foaf",
					"http://xmlns.com/foaf/0.1/"));
			inbean_6
					.addNamespaces(new Namespace("qdoc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_documentation#"));
			inbean_6
					.addNamespaces(new Namespace("qsc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_source_code#"));
			inbean_6
					.addNamespaces(new Namespace("qrs",
							"http://www.zalrilix.org/ontology/doc/zalrilix_relationship#"));
			inbean_6.addVariables("text");
			inbean_6.setDistinct(1);
			inbean_6.setLimit(0);
			inbean_6.setOffset(0);
			inbean_6.setOrderBy("");
			inbean_6.setBaseNamespace("http://www.zalrilix.org/advdoc");			
			inbean_6.addTextConditions(new TextSearchCondition("text","ZalriLix"));
			BuildSPARQLSearch_resp outbean_6 = searchAPI.BuildSPARQLSearch(inbean_6);
			System.out.println(outbean_6.toString());
			
			System.out.println("--------------- GetSearchSize --------------");
			GetSearchSize_req inbean_7 = new GetSearchSize_req();
			inbean_7.setSearchText("a*");
			GetSearchSize_resp outbean_7 = searchAPI.GetSearchSize(inbean_7);			
			// Printed without an explicit toString call, so println prints null instead of
			// throwing if the response is null, unlike the other responses here.
			System.out.println(outbean_7);
			
			System.out.println("--------------- ExecAsk --------------");
			// Ask requests carry only namespaces, conditions and a base namespace; no variables,
			// distinct flag, paging or ordering are set.
			ExecAsk_req inbean_8 = new ExecAsk_req();
			inbean_8.addNamespaces(new Namespace("foaf",
					"http://xmlns.com/foaf/0.1/"));
			inbean_8
					.addNamespaces(new Namespace("qdoc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_documentation#"));
			inbean_8
					.addNamespaces(new Namespace("qsc",
							"http://www.zalrilix.org/ontology/doc/zalrilix_source_code#"));
			inbean_8
					.addNamespaces(new Namespace("qrs",
							"http://www.zalrilix.org/ontology/doc/zalrilix_relationship#"));			
			inbean_8.addConditions("?person foaf:surname \"Doe\"");			
			inbean_8.setBaseNamespace("http://www.zalrilix.org/advdoc");
			ExecAsk_resp outbean_8 = searchAPI.ExecAsk(inbean_8);
			System.out.println(outbean_8.toString());
			
			System.out.println("--------------- ExecAsk --------------");
			// The bean is reused: its conditions are cleared before the new one is added, while
			// the namespaces and base namespace set above are left as they were.
			inbean_8.clearConditions();
			inbean_8.addConditions("?person foaf:surname \"Roe\"");
			ExecAsk_resp outbean_9 = searchAPI.ExecAsk(inbean_8);
			System.out.println(outbean_9.toString());
			
		} catch (Exception e) {
			// Any failing call skips all the later ones.
			e.printStackTrace();
		}
	}

}
