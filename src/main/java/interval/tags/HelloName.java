package interval.tags;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

//vlavna trieda je TagSupport
public class HelloName extends TagSupport {
    private String name = "nobody";//atribut, kde je ulozene meno

    //nastavi meno, metoda sa vola automaticky z kontajnera pre podrzane tagy
    public void setMeno(String name) {
        this.name = name.equals("") ? "nobody" : name;
    }

    //telo tagu sa vlozi do vystupu
    public int doStartTag() throws JspTagException {
        return Tag.EVAL_BODY_INCLUDE;
    }

    //zavola sa, ked sa narazi na koncovy tag

    public int doEndTag() throws JspTagException {

        //do pomocnej premennej uloz datum v lokalnom tvare
        String d = DateFormat.getDateInstance().format(new Date());
        try {
            //javax.servlet.jsp.JspWriter
            JspWriter out = pageContext.getOut();
            //vypise meno
            out.print("Ahoj, " + name + "<br>");
            //zisti meno triedy
            out.print("Moje meno je " + this.getClass().getName() +
                    " a dnes máme " + d + "<p/>");
        } catch (IOException e) {
            throw new JspTagException
                    ("Error: Hello tag nemôže zapisovať do JSP");
        }
        //pokracuj v spracovani stranky(stranka ako keby sa nestala)
        return Tag.EVAL_PAGE;
    }
}
