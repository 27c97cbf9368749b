package org.zalrilix.advdoc.ws.client.metadata.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONArray;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Observable;

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

public class GetAllProperties_resp extends Observable implements TdiBean {
	

	protected ObjectVector propertiesUri = new ObjectVector(10);

	
	public GetAllProperties_resp() {
		
		// Registering on the list lets changes to the list reach this bean through update.
		propertiesUri.addObserver(this);
	}
	
	public void set(GetAllProperties_resp object) {
		
        this.setPropertiesUri( object.getPropertiesUri() );
 
		// This only sets the changed flag. Observers hear of the change at the next
		// notifyObservers call.
		setChanged();
	}
	
    public String toString() {
		return this.toXML("GetAllProperties_resp", 0);
    }

	public void clearPropertiesUri() {
		propertiesUri.clear();
 		setChanged();
	}
	
	public int propertiesUri_size() {
		return propertiesUri.size();
	}
	
	public String[] getPropertiesUri() {
		
		return (String[]) propertiesUri.toArray(new String[propertiesUri.size()]);
	}

	public String getPropertiesUri(int position) {
	
		return (String) propertiesUri.elementAt(position);
	}

	public void setPropertiesUri(String valores[]) {
		// The list is replaced, so the observer must be registered on the new list. Otherwise
		// changes made through the list would no longer reach this bean.
		propertiesUri = new ObjectVector(valores);
		propertiesUri.addObserver(this);
		setChanged();
	}

	public void addPropertiesUri(String valor) {
		// Null is stored as an empty string, so the writers never meet a null from this path.
		if (valor == null) valor = new String();
		propertiesUri.addElement(valor);
		setChanged();
	}
	
	public void serialize(TdiOutputSerializer output) {
	
		 // The size goes first so deserialize knows how many strings follow.
		 output.append( propertiesUri.size() );
		 
		for (int i = 0; i < propertiesUri.size(); i++) {
		 	
		 output.append( (String) propertiesUri.elementAt(i) );
		 
		}
 

	}
	public void deserialize(TdiInputSerializer input) throws Exception {

		int len;

		String aux;
		

		len = input.extract_int();
		// Reads the count written by serialize, then exactly that many strings, into a new list
		// that this bean observes.
		propertiesUri = new ObjectVector(len);
		propertiesUri.addObserver(this);
		for (int i = 0; i < len; i++) {
		 	
		 aux = input.extract_String();
		 propertiesUri.addElement(aux);
		 
		}

		this.setChanged();
		
	}

    public String toJS(boolean root, boolean create, String varName, int indents) {

       StringBuffer js = new StringBuffer();

	   if ( root )
       	 js.append("var ");

	   if ( create ) {
		   js.append(varName + " = new Object();\n");
		   js.append(varName + ".__constructor__ = '" + "GetAllProperties_resp" + "';\n");
		   js.append(varName + ".__package__ = '" + "org.zalrilix.advdoc.ws.client.metadata.beans" + "';\n");
	   }

		js.append(varName+ ".propertiesUri = new Array(" + propertiesUri.size() + ");\n");
 
 		for (int i = 0; i < propertiesUri.size(); i++) {
		 	
			// Each value is escaped before being placed in a single-quoted JavaScript literal.
			js.append(varName+ ".propertiesUri[" +i+ "] = '" + TdiSerialUtil.escapaJavascript( (String) propertiesUri.elementAt(i) ) + "';\n");
		 
		}
 

       return js.toString();
	}

	  public String toXML(String tag, int indents) {
		  return this.toXML(tag, indents, true, false);
	  }

   /**
    * A non-empty tag wraps the output in that tag. An empty tag adds an XML declaration and a root
    * named after the class. A null tag adds no wrapper, and indents is lowered so the children sit
    * at the caller's level.
    */
   public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		
		if (tag != null && tag.length() > 0) {
		
			xml.append(this._indentar(indents) + "<" + tag + " type=\"GetAllProperties_resp\"" + " package=\"" + "org.zalrilix.advdoc.ws.client.metadata.beans" + "\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(this._indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(this._indentar(indents) + "<GetAllProperties_resp type=\"GetAllProperties_resp\"" + " package=\"" + "org.zalrilix.advdoc.ws.client.metadata.beans" + "\">");
			xml.append("\n");
		} else {
			indents--;
		}
		
		xml.append(this._indentar(indents + 1) + "<propertiesUri" + " type=\"string[]\""  + " size=\"" + propertiesUri.size() + "\"" + ">");
		xml.append("\n");
		
		for (int i = 0; i < propertiesUri.size(); i++) {
		 	// With indices, the second element is written as <propertiesUri_1 type="string">.
		 	// Without them, every element is named propertiesUri_elemento.
		 	String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
		 	String valor = (String) propertiesUri.elementAt(i);
		 	if (escaparStrings)
		 		valor = StringUtil.escapeXML(valor, false);
			
			xml.append(this._indentar(indents + 2) + "<propertiesUri" + "_" + sufijo + " type=\"string\"" + ">" + valor + "</propertiesUri" + "_" + sufijo + ">");
			xml.append("\n");
		}
		
		xml.append(this._indentar(indents + 1) + "</propertiesUri" + ">");
 		xml.append("\n");
		
		if (tag != null && tag.length() > 0)
			xml.append(this._indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(this._indentar(indents) + "</GetAllProperties_resp>");
		return xml.toString();
 	}
   
  /**
   * Serializa el bean en formato SOAP
   * @param writer Writer en el que se genera el mensaje SOAP
   * @throws IOException
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes <propertiesUri> with one escaped <string> child per element, which is the shape fromSOAP
    // reads.
    writer.write("<propertiesUri>");
			writer.write("\n");
			for (int i = 0; i < this.propertiesUri_size(); i++) {
					writer.write("<string>");
					writer.write(StringUtil.escapeXML(this.getPropertiesUri(i), false));
					writer.write("</string>");
					writer.write("\n");
			}
			writer.write("</propertiesUri>");
			writer.write("\n");
  }

  /**
   * Rellena el bean a partir de una deserialización SOAP
   * @param beanNode Nodo XML que representa el bean que está siendo
   * interpretado
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    // Por cada atributo, obtener el nodo del atributo y llamar
    // a su método de lectura

    TdiXmlNode node, arrayNodes[];
		node = beanNode.getFirstChildByName("propertiesUri");
		// The list is cleared and refilled only when a propertiesUri node with contents and string
		// children exists. Otherwise the current values stay. String nodes with no contents are
		// skipped.
		if (node != null && node.getContents() != null) {
		arrayNodes = node.getChildsByName("string");
			if (arrayNodes != null) {
					this.clearPropertiesUri();
					for (int i = 0; i < arrayNodes.length; i++) {
							if (arrayNodes[i] != null && arrayNodes[i].getContents() != null) {
										this.addPropertiesUri(arrayNodes[i].getContents());
							}
					}
			}
		}
          
  }
  
  
public String toJSON(boolean prettyPrint) throws JSONException {
	    JSONObject json = new JSONObject();
	    this.toJSON(json);
	    
	    if (prettyPrint) {
	      // Pretty printing indents each level by four spaces.
	      return json.toString(4);
	    } else {
	      return json.toString();
	    }
	  }

	  /**
	   * Write the bean into a JSON object.
	   * 
	   * @param json
	   *          JSON object receiving the serialized bean
	   * @throws JSONException
	   */
	  public void toJSON(JSONObject json) throws JSONException {
			JSONArray jArray ;

			jArray = new JSONArray();
			for (int i = 0; i < this.propertiesUri_size(); i++) {
				jArray.put (this.getPropertiesUri(i));
			}
			json.put ("propertiesUri", jArray);
	  }

	  /**
	   * Convert a JSON object into a TDI bean.
	   * 
	   * @param json
	   *          JSON object containing the serialized bean
	   * 
	   * @throws JSONException
	   */
	  public void fromJSON(JSONObject json) throws JSONException {
			JSONArray jArray;

			// getJSONArray runs before the clear, so a missing key throws and leaves the list
			// unchanged.
			jArray = json.getJSONArray("propertiesUri");
			this.clearPropertiesUri();
			for (int i = 0; i < jArray.length(); i++) {
	  			this.addPropertiesUri(jArray.getString(i));
			}
	  }
	  
	  
	  
	  private String _indentar(int indents) {
		  return TdiSerialUtil.indentar(indents);
	  }

	  @Override
	  public void update(Observable observable, Object object) {
		  
		 this.setChanged();
		 this.notifyObservers();
		  
	  }
	  
	  // Copia los elementos de un bean de la misma clase al bean actual
	  @Override
	  public void copyFrom(Object source) throws ClassCastException {
		 
		// A null source fails the instanceof test, and then source.getClass() throws
		// NullPointerException while building the message.
		if (! (source instanceof GetAllProperties_resp)) {
  			throw new ClassCastException (this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
  		}
		
		  GetAllProperties_resp bean;
		  bean = (GetAllProperties_resp) source;
		  this.set(bean);
		  
	  }


}
