<%@taglib prefix="t" uri="/WEB-INF/tags.tld"%>
<t:hello meno="${param.meno}">Hello tag:<br></t:hello>
