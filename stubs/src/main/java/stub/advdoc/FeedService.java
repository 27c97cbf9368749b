/*
 * Stand-in for the AdvDoc feed service (part of the stand-in server AdvDocServer): writes
 * statements into the shared RDF store, and Save writes the store to a file of the data folder.
 */
package stub.advdoc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFLanguages;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.zalrilix.advdoc.ws.client.feed.beans.*;

public class FeedService {
	private final RdfStore store;
	private final File data;

	public FeedService(RdfStore store, File data) {
		this.store = store;
		this.data = data;
	}

	/** A resource is created by stating that it is an rdfs:Resource. */
	public CreateResource_resp CreateResource(CreateResource_req req) {
		store.resource(req.getResourceUri()).addProperty(RDF.type, RDFS.Resource);
		return new CreateResource_resp(req.getResourceUri());
	}

	public CreateProperty_resp CreateProperty(CreateProperty_req req) {
		store.resource(req.getPropertyUri()).addProperty(RDF.type, RDF.Property);
		return new CreateProperty_resp(req.getPropertyUri());
	}

	public CreateAnonymousResource_resp CreateAnonymousResource(CreateAnonymousResource_req req) {
		Resource anonymous = store.model.createResource().addProperty(RDF.type, RDFS.Resource);
		return new CreateAnonymousResource_resp(RdfStore.id(anonymous));
	}

	public AddLiteralProperty_resp AddLiteralProperty(AddLiteralProperty_req req) {
		store.resource(req.getResourceUri()).addProperty(store.property(req.getPropertyUri()), req.getValue());
		AddLiteralProperty_resp resp = new AddLiteralProperty_resp();
		resp.setResourceUri(req.getResourceUri());
		return resp;
	}

	public AddLiteralProperties_resp AddLiteralProperties(AddLiteralProperties_req req) {
		for (LiteralProperty p : req.getLiteralProperties())
			store.resource(req.getResourceUri()).addProperty(store.property(p.getPropertyUri()), p.getValue());
		AddLiteralProperties_resp resp = new AddLiteralProperties_resp();
		resp.setResourceUri(req.getResourceUri());
		return resp;
	}

	public AddObjectProperty_resp AddObjectProperty(AddObjectProperty_req req) {
		store.resource(req.getResourceUri()).addProperty(store.property(req.getPropertyUri()), store.resource(req.getObjectUri()));
		return new AddObjectProperty_resp(req.getResourceUri());
	}

	public AddObjectProperties_resp AddObjectProperties(AddObjectProperties_req req) {
		for (ObjectProperty p : req.getObjectProperties())
			store.resource(req.getResourceUri()).addProperty(store.property(p.getPropertyUri()), store.resource(p.getObjectUri()));
		AddObjectProperties_resp resp = new AddObjectProperties_resp();
		resp.setResourceUri(req.getResourceUri());
		return resp;
	}

	/** Removes every value of the property from the resource. */
	public RemoveProperty_resp RemoveProperty(RemoveProperty_req req) {
		store.model.removeAll(store.resource(req.getResourceUri()), store.property(req.getPropertyUri()), null);
		return new RemoveProperty_resp(req.getResourceUri());
	}

	/** Writes the store into the data folder, in the RDF syntax the file name's extension names (Turtle by default). */
	public Save_resp Save(Save_req req) throws IOException {
		data.mkdirs();
		File file = new File(data, new File(req.getFilename()).getName());
		try (OutputStream out = new FileOutputStream(file)) {
			RDFDataMgr.write(out, store.model, RDFLanguages.filenameToLang(file.getName(), Lang.TURTLE));
		}
		Save_resp resp = new Save_resp();
		resp.setFilename(file.getPath());
		return resp;
	}
}
