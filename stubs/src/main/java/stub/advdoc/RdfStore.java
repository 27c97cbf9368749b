/*
 * Part of the stand-in AdvDoc server (AdvDocServer): the one in-memory Apache Jena model that the
 * feed, retrieval, metadata, search and xf stand-ins share, loaded at start from RDF files.
 * Blank nodes travel as "_:" followed by their label, so a client can name them in later calls.
 */
package stub.advdoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.AnonId;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;

public class RdfStore {
	final Model model = ModelFactory.createDefaultModel();

	public RdfStore(String... files) {
		for (String file : files) RDFDataMgr.read(model, file);
	}

	Resource resource(String id) {
		return id.startsWith("_:") ? model.createResource(AnonId.create(id.substring(2))) : model.createResource(id);
	}

	Property property(String uri) {
		return model.createProperty(uri);
	}

	/** The URI of a resource, "_:label" for a blank node. */
	static String id(RDFNode node) {
		Resource r = node.asResource();
		return r.isAnon() ? "_:" + r.getId().getLabelString() : r.getURI();
	}

	/** A literal's text, or the id of a resource; "" for none. */
	static String text(RDFNode node) {
		return node == null ? "" : node.isLiteral() ? node.asLiteral().getLexicalForm() : id(node);
	}

	/** The ids of the resources, in order, each once. */
	static List<String> ids(Iterable<? extends RDFNode> nodes) {
		List<String> ids = new ArrayList<String>();
		for (RDFNode node : nodes) if (node.isResource() && !ids.contains(id(node))) ids.add(id(node));
		return ids;
	}
}
